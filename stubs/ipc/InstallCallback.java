// Stands in for the Dva plugin SDK's AIDL install callback: told of progress and of the end of an install, download or removal.
package ipc;

import android.os.RemoteException;

public interface InstallCallback {
    void onSuccess() throws RemoteException;

    void onFailure(int code, String message) throws RemoteException;

    void onProgress(float progress) throws RemoteException;
}
