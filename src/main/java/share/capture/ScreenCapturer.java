/*
 * Captures a web view screen, with each call returning an RxJava Observable: init emits a Boolean,
 * the capture methods emit a WhiteScreenResult, and saveBitmap emits a String for a saved image.
 * The two long capture entries share the window, folio, scene, update flag, string and JSON
 * arguments. One also accepts a nullable view and an optional caller-supplied Bitmap; the other
 * requires the view and takes no bitmap. isReady is a synchronous check.
 */
package share.capture;

import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;

import io.reactivex.Observable;

import kotlin.Metadata;

import screencheck.WhiteScreenResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonObject;

@Metadata
public interface ScreenCapturer {
    /** 初始化 */
    @NotNull
    Observable<Boolean> init();

    /** 是否可捕获 */
    boolean isReady();

    /** 从 View 截图 */
    @NotNull
    Observable<WhiteScreenResult> captureView(@NotNull View webView);

    /** 带 Bitmap 参数的截图入口 */
    @NotNull
    Observable<WhiteScreenResult> captureWithBitmap(
            @Nullable View webView,
            @Nullable Window activity,
            long folio,
            @Nullable JsonObject scene,
            boolean updateSnapshot,
            @NotNull String milestone,
            @Nullable JsonObject snapshot,
            @Nullable Bitmap bitmap);

    /** 不带 Bitmap 的截图入口 */
    @NotNull
    Observable<WhiteScreenResult> captureWithoutBitmap(
            @NotNull View webView,
            @Nullable Window milestone,
            long folio,
            @Nullable JsonObject scene,
            boolean updateSnapshot,
            @NotNull String state,
            @Nullable JsonObject meta);

    /** 保存截图 */
    @NotNull
    Observable<String> saveBitmap(@NotNull Bitmap image);
}
