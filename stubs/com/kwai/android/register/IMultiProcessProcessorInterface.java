// Stands in for the Kwai push SDK's AIDL IMultiProcessProcessorInterface; asInterface resolves binders of this process only.
package com.kwai.android.register;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface IMultiProcessProcessorInterface extends IInterface {
    void registerSuicideCallback(ISuicideCallback callback) throws RemoteException;

    void commandProcess(String data, int channelIndex, Map<String, String> deliverMap) throws RemoteException;

    void notificationProcess(String data, int channelIndex, Map<String, String> deliverMap) throws RemoteException;

    void clickProcess(String data, boolean isPassThrough, int channelIndex, Map<String, String> deliverMap) throws RemoteException;

    abstract class Stub extends Binder implements IMultiProcessProcessorInterface {
        private static final String DESCRIPTOR = "com.kwai.android.register.IMultiProcessProcessorInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMultiProcessProcessorInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMultiProcessProcessorInterface ? (IMultiProcessProcessorInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
