// Stand-in for Play services' task (Play services are not served here): once complete, each queued entry gets the
// outcome; entries tied to an activity deliver nothing once it has stopped.
package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

public class TaskImpl<T> {
    public final Queue<Entry<T>> listenerQueue = new ArrayDeque<>();
    boolean complete;
    T result;
    Exception exception;

    /**
     * Nothing here stops a second completion: it overwrites the result and exception and reaches
     * only entries queued since the first. Play services throws when a task that is already
     * complete is completed again.
     */
    void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        flushIfComplete();
    }

    public void flushIfComplete() {
        if (complete) {
            for (Entry<T> entry = listenerQueue.poll(); entry != null; entry = listenerQueue.poll()) {
                entry.onComplete(this);
            }
        }
    }

    public interface Entry<T> {
        void onComplete(TaskImpl<T> task);

        void cancel();
    }

    public static class LifecycleListenerHolder implements Application.ActivityLifecycleCallbacks {
        private static final Map<Activity, LifecycleListenerHolder> holders = new WeakHashMap<>();
        private final Activity activity;
        private final List<Entry<?>> entries = new ArrayList<>();

        private LifecycleListenerHolder(Activity activity) {
            this.activity = activity;
        }

        public static LifecycleListenerHolder of(Activity activity) {
            LifecycleListenerHolder holder = holders.get(activity);
            if (holder == null) {
                holder = new LifecycleListenerHolder(activity);
                holders.put(activity, holder);
                activity.getApplication().registerActivityLifecycleCallbacks(holder);
            }
            return holder;
        }

        public void register(Entry<?> entry) {
            entries.add(entry);
        }

        @Override
        public void onActivityStopped(Activity stopped) {
            if (stopped == activity) {
                for (Entry<?> entry : entries) {
                    entry.cancel();
                }
                entries.clear();
            }
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                holders.remove(activity);
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity started) {
        }

        @Override
        public void onActivityResumed(Activity resumed) {
        }

        @Override
        public void onActivityPaused(Activity paused) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
        }
    }
}
