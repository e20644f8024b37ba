/*
 * Final map step of the request chain: turns each RxPermissions Permission into a KwaiPermission
 * with the same name and granted flag.
 */
package app.permission2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import permissionapi.KwaiPermission;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultMapper<T, R> implements Function {
    /**
     * The mapper holds no fields, so this one shared instance serves every chain.
     */
    public static final PermissionResultMapper INSTANCE = new PermissionResultMapper<>();

    @Override
    public Object apply(Object o) {
        Permission permission = (Permission) o;
        Object applyResult = PatchProxy.applyOneRefs(permission, this, PermissionResultMapper.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (KwaiPermission) applyResult;
        }
        Intrinsics.checkNotNullParameter(permission, "it");
        // A null name throws here instead of reaching KwaiPermission.
        String name = permission.name;
        Intrinsics.checkNotNullExpressionValue(name, "it.name");
        return new KwaiPermission(name, permission.granted);
    }
}
