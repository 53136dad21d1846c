// Stand-in for Play services' built task call (Play services are not served here): runs the builder's remote call.
package common;

import android.content.Context;

public class BuiltTaskApiCall extends TaskApiCall {
    private final TaskApiCall.Builder<?> builder;

    public BuiltTaskApiCall(TaskApiCall.Builder<?> builder, Object features, boolean autoResolve, int methodKey) {
        this.builder = builder;
    }

    @Override
    public void doExecute(Context context, TaskCompletionSource<Object> source) {
        builder.remoteCall.accept(context, source);
    }
}
