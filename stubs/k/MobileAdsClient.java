// Stand-in for the mobile ads SDK's remote client (ads are not rebuilt): every call is accepted and does nothing.
package k;

import android.os.RemoteException;

public class MobileAdsClient {
    public void setInitializationListener(MobileAdsManager.StatusListener listener) throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void startInitialization(Object unused, ResultWrapper<InitCallback> callback) throws RemoteException {
    }
}
