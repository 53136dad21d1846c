// Stand-in for Play services' call runner (Play services are not served here): runs the call, and a remote failure
// fails the task through the mapper.
package common;

import android.content.Context;
import android.os.RemoteException;

public class TaskApiCallRunner<A> {
    private final TaskApiCall apiCall;
    private final TaskCompletionSource<Object> source;
    private final ApiExceptionMapper exceptionMapper;

    public TaskApiCallRunner(int methodKey, TaskApiCall apiCall, TaskCompletionSource<Object> source, ApiExceptionMapper exceptionMapper) {
        this.apiCall = apiCall;
        this.source = source;
        this.exceptionMapper = exceptionMapper;
    }

    public void run(Context context) {
        try {
            apiCall.doExecute(context, source);
        } catch (RemoteException e) {
            source.setException(exceptionMapper.getException(e));
        }
    }
}
