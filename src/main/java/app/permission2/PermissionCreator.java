/*
 * Supplies an RxPermissions for the stored activity as a Callable, so Observable.fromCallable in
 * PermissionRequester builds it only on subscription, on the scheduler chosen there.
 */
package app.permission2;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.Callable;

/**
 * 为指定 activity 创建 RxPermissions 实例。
 */
public final class PermissionCreator<V> implements Callable {
    public final Activity activity;

    @Override
    public Object call() {
        // A PatchProxy result other than PatchProxyResult.class is returned in place of the new
        // instance.
        Object applyResult = PatchProxy.apply(this, PermissionCreator.class, "1");
        return applyResult != PatchProxyResult.class ? (RxPermissions) applyResult : new RxPermissions(this.activity);
    }

    public PermissionCreator(Activity activity) {
        this.activity = activity;
    }
}
