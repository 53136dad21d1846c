// Stand-in for Play services' task completion source (Play services are not served here).
package common;

public class TaskCompletionSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();

    /**
     * A second setResult or setException here replaces the stored outcome, while Play services
     * throws IllegalStateException.
     */
    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
