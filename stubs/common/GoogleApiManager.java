// Stand-in for Play services' API manager (Play services are not served here): its handler runs the calls that are
// sent to it as message 4 on the main looper.
package common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class GoogleApiManager implements Handler.Callback {
    private static GoogleApiManager instance;

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final AtomicInteger callSequence = new AtomicInteger();

    public static synchronized GoogleApiManager getInstance() {
        if (instance == null) {
            instance = new GoogleApiManager();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 4) {
            return false;
        }
        ApiCallMessage call = (ApiCallMessage) msg.obj;
        call.runner.run(call.api.context);
        return true;
    }
}
