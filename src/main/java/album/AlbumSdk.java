/*
 * Public entry point for starting the album SDK. initialize checks that both arguments are
 * non-null, then forwards them to AlbumSdkInner.init.
 */
package album;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import albumsdk.AlbumSdkInner;

/**
 * Album SDK 总入口
 * 负责初始化配置
 */
public final class AlbumSdk {
    public static final int DEFAULT_MAX_COUNT = 16;
    public static final AlbumSdk instance = new AlbumSdk();

    @JvmStatic
    public static final void initialize(@NotNull Application application, @NotNull AlbumEnvironment configuration) {
        if (PatchProxy.applyVoidTwoRefs(application, configuration, null, AlbumSdk.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        AlbumSdkInner.INSTANCE.init(application, configuration);
    }
}
