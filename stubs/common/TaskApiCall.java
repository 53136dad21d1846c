// Stand-in for Play services' task call (Play services are not served here): a call that completes a task.
package common;

import android.content.Context;
import android.os.RemoteException;

public abstract class TaskApiCall {
    public abstract void doExecute(Context context, TaskCompletionSource<Object> source) throws RemoteException;

    public static class Builder<A> {
        public CheckSettingsCall remoteCall;

        public Builder(Object unused) {
        }
    }
}
