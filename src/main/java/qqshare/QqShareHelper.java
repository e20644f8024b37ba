/*
 * Shares content to QQ or Qzone through the Tencent SDK. doShare wraps the request in a
 * ShareUiListener, registers an ActivityResultHandler for that listener in ShareConfig, and posts
 * a ShareRunnable to the UI thread. The runnable uses the Tencent instance from the static
 * Companion, which TencentFactory builds lazily from the cached QQ version and isSupported.
 * Subclasses only choose the default target through isQzoneDefault.
 */
package qqshare;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.tauth.Tencent;
import com.velbeno.utility.SystemUtil;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log5.ShareConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import util.FloatUtils;

/**
 * 分享到 QQ / QQ 空间
 */
public abstract class QqShareHelper {
    /**
     * 判断是否需要重新获取 QQ 包名信息，
     * 同一个时间段内，仅获取一次 QQ包名信息
     */
    public static long lastCheckTime = 0;
    /**
     * Version name cached by getQqVersion; null until the first lookup.
     */
    @Nullable
    public static String qqVersion = null;

    /**
     * 使用懒加载的方式来创建 tencent 实例
     */
    @NotNull
    public static final Lazy tencentLazy = LazyKt.lazy(TencentFactory.INSTANCE);
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * 默认的分享目标：true 分享到 QQ，false 分享到 QQ 空间
     */
    public abstract boolean isQzoneDefault();

    /**
     * True only when both summary and target URL are non-null and non-empty; a PatchProxy result,
     * when present, replaces this check.
     */
    public final boolean hasRequiredParams(@NotNull QqShareRequest qqRequest) {
        String summary;
        Object apply = PatchProxy.applyOneRefs(qqRequest, this, QqShareHelper.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(qqRequest, "qqRequest");
        if (qqRequest.getSummary() == null || (summary = qqRequest.getSummary()) == null ||
                summary.length() <= 0) {
            return false;
        }
        String targetUrl = qqRequest.getTargetUrl();
        return targetUrl != null && targetUrl.length() > 0;
    }

    /**
     * True when a file path is set and a file exists at that path when this is called.
     */
    public final boolean hasLocalFile(@NotNull QqShareRequest qqRequest) {
        Object apply = PatchProxy.applyOneRefs(qqRequest, this, QqShareHelper.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(qqRequest, "qqRequest");
        return qqRequest.getFilePath() != null && new File(qqRequest.getFilePath()).exists();
    }

    /**
     * The result handler is registered before the runnable is posted, and both share one
     * ShareUiListener, so SDK callbacks and activity results report to the same request callback.
     */
    public final void doShare(
            @NotNull QqShareRequest qqRequest,
            @NotNull Bundle params,
            boolean shareToQq
    ) {
        if (PatchProxy.applyVoidObjectObjectBoolean(QqShareHelper.class, "1", this, qqRequest, params, shareToQq)) {
            return;
        }
        Intrinsics.checkNotNullParameter(qqRequest, "qqRequest");
        Intrinsics.checkNotNullParameter(params, "params");
        final ShareUiListener shareUiListener = new ShareUiListener(qqRequest);
        final Activity activity = qqRequest.getActivity();
        ShareConfig.INSTANCE.setActivityResultListener(new ActivityResultHandler(shareUiListener));
       FloatUtils.runOnUiThread( new ShareRunnable(shareToQq, activity, params, shareUiListener));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Reading the lazy value builds the instance through TencentFactory on the first call and
         * returns that same instance afterwards.
         */
        @NotNull
        public final Tencent getTencent() {
            Object apply = PatchProxy.apply(this, Companion.class, "4");
            if (apply != PatchProxyResult.class) {
                return (Tencent) apply;
            }
            Lazy lazy = QqShareHelper.tencentLazy;
            Companion companion = QqShareHelper.Companion;
            return (Tencent) lazy.getValue();
        }

        /**
         * 返回 QQ 的版本信息
         */
        @Nullable
        public final String getQqVersion() {
            String version;
            Object apply = PatchProxy.apply(this, Companion.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // The first call always looks the version up, because lastCheckTime starts at 0. After
            // that a lookup runs only when more than 10000 ms have passed, so a call 4000 ms after
            // a lookup returns the cached value.
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - QqShareHelper.lastCheckTime > 10000) {
                Companion companion = QqShareHelper.Companion;
                Object apply2 = PatchProxy.apply(companion, Companion.class, "1");
                if (apply2 != PatchProxyResult.class) {
                    version = (String) apply2;
                } else {
                    version = SystemUtil.getVersionName(ShareConfig.INSTANCE.getAppContext(), "com.tencent.mobileqq");
                }
                QqShareHelper.qqVersion = version;
                // The time is stored even when the lookup gave null, so a missing version is also
                // cached for the window.
                QqShareHelper.lastCheckTime = currentTimeMillis;
            }
            return QqShareHelper.qqVersion;
        }

        /**
         * 是否支持 QQ，根据版本判断
         */
        public final boolean isSupported() {
            Object apply = PatchProxy.apply(this, Companion.class, "3");
            // Supported only on API level N or higher and only when ShareConfig has a non-null
            // file provider.
            return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? false : ShareConfig.INSTANCE.getFileProvider() != null;
        }
    }

    public static void doShareWithDefaults(QqShareHelper qqShareHelper, QqShareRequest qqShareRequest, Bundle bundle, boolean shareToQqArg, int mask, Object marker) {
        boolean shareToQq;
        // When mask has bit value 4 set, the target comes from isQzoneDefault instead of
        // shareToQqArg; a true value still leads to shareToQQ in ShareRunnable.
        if ((mask & 4) != 0) {
            shareToQq = qqShareHelper.isQzoneDefault();
        } else {
            shareToQq = shareToQqArg;
        }
        qqShareHelper.doShare(qqShareRequest, bundle, shareToQq);
    }
}
