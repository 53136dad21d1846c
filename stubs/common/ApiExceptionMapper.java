// Stand-in for Play services' exception mapper (Play services are not served here).
package common;

import android.os.RemoteException;

public class ApiExceptionMapper {
    public Exception getException(RemoteException cause) {
        return new IllegalStateException("The remote call failed", cause);
    }
}
