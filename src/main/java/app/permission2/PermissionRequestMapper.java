/*
 * Serves as the flatMap step of PermissionRequester's request chain. Given the RxPermissions
 * emitted upstream, it returns the observable from PermissionUtils.requestPermission for the
 * activity, permission and rationale flag captured at construction.
 */
package app.permission2;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velbeno.gifshow.util.PermissionUtils;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * 请求权限结果
 */
public final class PermissionRequestMapper<T, R> implements Function {
    public final Activity activity;
    public final String permission;
    public final boolean showRationale;

    @Override
    public Object apply(Object o) {
        RxPermissions rxPermission = (RxPermissions) o;
        Object applyResult = PatchProxy.applyOneRefs(rxPermission, this, PermissionRequestMapper.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (ObservableSource) applyResult;
        }
        // The incoming instance is only null-checked. The request runs on a new RxPermissions
        // built for the stored activity, and flatMap merges the returned ObservableSource
        // downstream.
        Intrinsics.checkNotNullParameter(rxPermission, "it");
        return PermissionUtils.requestPermission(new RxPermissions(this.activity), this.activity, this.permission, this.showRationale);
    }

    public PermissionRequestMapper(Activity activity, String permission, boolean showRationale) {
        this.activity = activity;
        this.permission = permission;
        this.showRationale = showRationale;
    }
}
