/*
 * Hand-written Binder interface for the logging service, with a server-side stub and a client-side
 * proxy. The proxy packs each call into a Parcel with the interface token and sends it under a
 * fixed transaction code, and the stub's onTransact checks the token, reads the arguments in the
 * same order and calls the matching method. Codes 1, 2 and 3 map to reportEvent, flush and
 * reportString, and both sides must agree on them and on argument order. If a transaction is not
 * handled and a default implementation is set, the proxy calls that implementation locally.
 */
package com.kwai.evmero.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public interface IEvmeroService extends IInterface {
    void reportEvent(byte[] bytes, int processCode) throws RemoteException;

    void reportString(String json) throws RemoteException;

    void flush() throws RemoteException;

    /**
     * Attaching the descriptor lets Binder.queryLocalInterface return this stub directly for
     * callers in the same process.
     */
    abstract class EvmeroServiceStub extends Binder implements IEvmeroService {
        public static final int VERSION = 0;

        public EvmeroServiceStub() {
            this.attachInterface(this, "com.kwai.evmero.services.IEvmeroService");
        }

        /**
         * Returns null unless EvmeroServiceProxy.defaultImpl has been assigned.
         */
        public static IEvmeroService getDefaultImpl() {
            return EvmeroServiceProxy.defaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // When patching is supported and a patch returns a real result, that Boolean decides
            // the transaction and the switch is skipped.
            if (PatchProxy.isSupport(EvmeroServiceStub.class)) {
                Object result = PatchProxy.applyFourRefs(Integer.valueOf(code), data, reply, Integer.valueOf(flags), this, EvmeroServiceStub.class, "2");
                if (result != PatchProxyResult.class) {
                    return ((Boolean)result).booleanValue();
                }
            }
            switch (code) {
                case 1:
                    data.enforceInterface("com.kwai.evmero.services.IEvmeroService");
                    // The read order must match the writes in EvmeroServiceProxy.reportEvent: the
                    // byte array first, then the int.
                    byte[] bytes = data.createByteArray();
                    int processCode = data.readInt();
                    this.reportEvent(bytes, processCode);
                    // Writing the no-exception marker lets the proxy's readException return
                    // normally.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.kwai.evmero.services.IEvmeroService");
                    this.flush();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.kwai.evmero.services.IEvmeroService");
                    String json = data.readString();
                    this.reportString(json);
                    reply.writeNoException();
                    return true;
                // This is the platform's INTERFACE_TRANSACTION code, answered with the descriptor
                // and no interface check.
                case 1598968902:
                    reply.writeString("com.kwai.evmero.services.IEvmeroService");
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side wrapper around a remote IBinder; it holds no state beyond that reference.
         */
        public static class EvmeroServiceProxy implements IEvmeroService {
            public static IEvmeroService defaultImpl;
            public IBinder remote;

            public EvmeroServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void reportEvent(byte[] bytes, int processCode) throws RemoteException {
                if (PatchProxy.applyVoidObjectInt(EvmeroServiceProxy.class, "1", this, bytes, processCode)) {
                    return;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.kwai.evmero.services.IEvmeroService");
                    _data.writeByteArray(bytes);
                    _data.writeInt(processCode);
                    // Flags 0 makes this a blocking two-way call that waits for the reply parcel.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // A false status with a default implementation set reroutes the call locally;
                    // otherwise readException rethrows any exception the remote side reported.
                    if (_status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().reportEvent(bytes, processCode);
                        return;
                    }
                } finally {
                    // Both pooled parcels are recycled on every path, including the early return
                    // and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reportString(String json) throws RemoteException {
                if (PatchProxy.applyVoidOneRefs(json, this, EvmeroServiceProxy.class, "3")) {
                    return;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.kwai.evmero.services.IEvmeroService");
                    // Written as the single argument, matching the readString in onTransact case
                    // 3.
                    _data.writeString(json);
                    boolean _status = this.remote.transact(3, _data, _reply, 0);
                    if (_status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        // No explicit return is needed here, since finally and the end of the
                        // method follow directly.
                        getDefaultImpl().reportString(json);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void flush() throws RemoteException {
                if (PatchProxy.applyVoid(this, EvmeroServiceProxy.class, "2")) {
                    return;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.kwai.evmero.services.IEvmeroService");
                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    if (_status || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().flush();
                        return;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
