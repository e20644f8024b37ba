/*
 * Turns the IBinder handed over by MsaBinding into an ID string. It obtains a ZalriDexInterface,
 * checks isSupported and returns getId. Failures surface as exceptions: IllegalStateException when
 * no interface exists or it reports unsupported, and RemoteException from the remote calls.
 */
package app.zalridex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kuaishou.romid.inlet.BinderIdReader;

/**
 * 通过 MSA 服务的 IBinder 读取 ID。
 */
public class ZalriDexReader implements BinderIdReader {
    public final MsaServiceConnector connector;

    public ZalriDexReader(MsaServiceConnector msaServiceConnector) {
        this.connector = msaServiceConnector;
    }


    @Override
    public String readId(IBinder iBinder) throws IllegalStateException, RemoteException {
        Object applyResult = PatchProxy.applyOneRefs(iBinder, this, ZalriDexReader.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        int transactionBase = ZalriDexStub.TRANSACTION_BASE;
        ZalriDexInterface asInterface = null;
        // A second PatchProxy check, keyed to ZalriDexStub, can supply the interface in place of
        // the binder lookup.
        Object stubResult = PatchProxy.applyOneRefs(iBinder, null, ZalriDexStub.class, "1");
        if (stubResult != PatchProxyResult.class) {
            asInterface = (ZalriDexInterface) stubResult;
        } else if (iBinder != null) {
            // 同进程时直接使用本地实现，否则包装成跨进程代理
            IInterface iInterface = iBinder.queryLocalInterface("com.bun.lib.ZalriDexInterface");
            // The local instance is used only when it implements ZalriDexInterface. Any other local
            // object still gets a proxy.
            if (iInterface != null && iInterface instanceof ZalriDexInterface) {
                asInterface = (ZalriDexInterface) iInterface;
            } else {
                asInterface = new ZalriDexProxy(iBinder);
            }
        }
        // asInterface is null when the binder is null and no patch result was given, or when the
        // patch result itself is null.
        if (asInterface == null) {
            throw new IllegalStateException("ZalriDexInterface is null");
        } else if (!asInterface.isSupported()) {
            throw new IllegalStateException("ZalriDexInterface#isSupported return false");
        } else {
            // isSupported runs first, so an unsupported service never receives a getId call.
            return asInterface.getId();
        }
    }
}
