// Stand-in for Play services' queued API call (Play services are not served here).
package common;

public class ApiCallMessage {
    public final TaskApiCallRunner<?> runner;
    public final GoogleApi api;

    public ApiCallMessage(TaskApiCallRunner<?> runner, int sequence, GoogleApi api) {
        this.runner = runner;
        this.api = api;
    }
}
