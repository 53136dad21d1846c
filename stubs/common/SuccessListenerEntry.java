// Stand-in for Play services' success entry (Play services are not served here): a successful outcome goes to the
// listener through the executor.
package common;

import java.util.concurrent.Executor;

public class SuccessListenerEntry<T> implements TaskImpl.Entry<T> {
    private final Executor executor;
    private OnSuccessListener<? super T> listener;

    public SuccessListenerEntry(Executor executor, OnSuccessListener<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final TaskImpl<T> task) {
        if (task.exception == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSuccess(task.result);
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
