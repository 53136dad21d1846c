// Stand-in for Play services' failure entry (Play services are not served here): a failure goes to the listener
// through the executor.
package common;

import java.util.concurrent.Executor;

public class FailureListenerEntry<T> implements TaskImpl.Entry<T> {
    private final Executor executor;
    private OnFailureListener listener;

    public FailureListenerEntry(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final TaskImpl<T> task) {
        if (task.exception != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onFailure(task.exception);
                    }
                }
            });
        }
    }

    @Override
    public void cancel() {
        listener = null;
    }
}
