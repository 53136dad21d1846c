// Stand-in for the maps SDK's unchecked remote failure (the maps SDK is not served here).
package common;

import android.os.RemoteException;

public class RemoteRuntimeException extends RuntimeException {
    public RemoteRuntimeException(RemoteException cause) {
        super(cause);
    }
}
