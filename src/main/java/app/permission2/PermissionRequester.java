/*
 * Answers permission checks and requests for the PermissionChecker interface, with a separate
 * branch for older vendor ROMs. Each method first offers its call to PatchProxy under its own key;
 * a result other than PatchProxyResult.class is returned as is, otherwise parameters are
 * null-checked and the body runs. Both request methods funnel into requestPermissionInternal. On
 * legacy ROMs it reports a grant at once; otherwise it builds a deferred chain of
 * PermissionCreator, PermissionRequestMapper and PermissionResultMapper. The dialog method shows
 * no UI, and the toast method only forwards its text.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.utility.RomUtils;

import permissionapi.KwaiPermission;
import permissionapi.PermissionChecker;
import permissionapi.PermissionDialogResult;

import io.reactivex.Observable;

import toast.ToastUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import scheduler.AppSchedulers;

public final class PermissionRequester implements PermissionChecker {

    /**
     * 指定厂商 ROM 且系统版本不高于 Android 7.0 时返回 true
     */
    public final boolean isLegacyRom() {
        // Every check and request reads this again, with no caching. Other ROMs yield false; on a
        // matching ROM the result is true up to API 24, so API 23 gives true and API 26 gives
        // false.
        Object applyResult = PatchProxy.apply(this, PermissionRequester.class, "7");
        return applyResult != PatchProxyResult.class ? ((Boolean) applyResult).booleanValue()
                : RomUtils.isPrimaryVendorRom() || RomUtils.isSecondaryVendorRom() ? Build.VERSION.SDK_INT <= Build.VERSION_CODES.N : false;
    }

    // 对外提供的权限检查方法
    @Override
    @NotNull
    public Observable<Boolean> checkPermission(@NotNull Context context, @NotNull String permission) {
        Object applyResult = PatchProxy.applyTwoRefs(context, permission, this, PermissionRequester.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Observable) applyResult;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // On legacy ROMs the check reports not granted without asking the system, the same rule
        // hasPermission applies.
        if (isLegacyRom()) {
            Observable<Boolean> denied = Observable.just(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(denied, "just(false)");
            return denied;
        }
        // Observable.just evaluates its argument now, so a later subscriber sees the permission
        // state captured at call time, not the current one.
        Observable<Boolean> result = Observable.just(Boolean.valueOf(PermissionUtils.hasPermission(context, permission)));
        // Throws if the value is null; the message string is only the expression text shown in
        // that exception.
        Intrinsics.checkNotNullExpressionValue(result, "just(PermissionUtils.has…ion(context, permission))");
        return result;
    }

    @Override
    public boolean hasPermission(@NotNull Context context, @NotNull String permission) {
        Object applyResult = PatchProxy.applyTwoRefs(context, permission, this, PermissionRequester.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Same rule as checkPermission but synchronous: false on legacy ROMs, otherwise
        // PermissionUtils decides.
        return isLegacyRom() ? false : PermissionUtils.hasPermission(context, permission);
    }

    @Override
    @NotNull
    public Observable<KwaiPermission> requestPermission(@NotNull Activity activity, @NotNull String permission) {
        Object applyResult = PatchProxy.applyTwoRefs(activity, permission, this, PermissionRequester.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (Observable) applyResult;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // This entry point never asks for a rationale; requestPermissionWithRationale passes the
        // caller's flag through instead.
        return requestPermissionInternal(activity, permission, false);
    }

    @Override
    @NotNull
    public Observable<KwaiPermission> requestPermissionWithRationale(@NotNull Activity activity, @NotNull String permission, boolean showRationale) {
        Object applyResult = PatchProxy.applyObjectObjectBoolean(PermissionRequester.class, "4", this, activity, permission, showRationale);
        if (applyResult != PatchProxyResult.class) {
            return (Observable) applyResult;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        return requestPermissionInternal(activity, permission, showRationale);
    }

    /**
     * @param text 需要显示的提示内容
     */
    @Override
    public void showPermissionToast(@NotNull String text) {
        if (PatchProxy.applyVoidOneRefs(text, this, PermissionRequester.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        // The text goes to ToastUtils as the second argument, after a fixed resource id.
        ToastUtils.show(2131821822, text);
    }

    /**
     * @param title 弹框标题
     * @param content 弹框文案
     * @param showRationale 是否展示理由
     * 不弹框，直接返回未确认的结果。
     */
    @Override
    @NotNull
    public Observable<PermissionDialogResult> showPermissionDialog(@NotNull String title, @NotNull String content, boolean showRationale) {
        Object applyResult = PatchProxy.applyObjectObjectBoolean(PermissionRequester.class, "8", this, title, content, showRationale);
        if (applyResult != PatchProxyResult.class) {
            return (Observable) applyResult;
        }
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(content, "content");
        // title, content and showRationale are only null-checked; the patch-free path emits one
        // result built with false.
        Observable<PermissionDialogResult> result = Observable.just(new PermissionDialogResult(false));
        Intrinsics.checkExpressionValueIsNotNull(result, "Observable.just(KwaiDialogResult(false))");
        return result;
    }

    /**
     * @param activity 发起请求的 activity
     * @param permission 权限具体的字符串
     * @param showRationale 是否展示理由
     * 低版本厂商 ROM 上交给 PermissionUtils 处理后直接视为已授权，否则通过 RxPermissions 发起请求。
     */
    public final Observable<KwaiPermission> requestPermissionInternal(Activity activity, String permission, boolean showRationale) {
        Object applyResult = PatchProxy.applyObjectObjectBoolean(PermissionRequester.class, "5", this, activity, permission, showRationale);
        if (applyResult != PatchProxyResult.class) {
            return (Observable) applyResult;
        }
        // This branch does its work at call time, not at subscription. handleLegacyRomRequest runs
        // before anyone subscribes, and then one KwaiPermission marked granted is emitted without
        // asking the user.
        if (isLegacyRom()) {
            PermissionUtils.handleLegacyRomRequest(activity);
            Observable<KwaiPermission> result = Observable.just(new KwaiPermission(permission, true));
            Intrinsics.checkNotNullExpressionValue(result, "just(KwaiPermission(permission, true))");
            return result;
        }
        // Nothing on this path runs until subscription. RxPermissions is created on the AppSchedulers
        // scheduler, flatMap issues the request, and each Permission is mapped to a
        // KwaiPermission.
        Observable<KwaiPermission> result = Observable.fromCallable(new PermissionCreator(activity)).subscribeOn(AppSchedulers.INSTANCE.scheduler()).flatMap(new PermissionRequestMapper(activity, permission, showRationale)).map(PermissionResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "activity: Activity,\n    …t.name, it.granted)\n    }");
        return result;
    }
}
