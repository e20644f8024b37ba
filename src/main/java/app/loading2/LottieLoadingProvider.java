/*
 * Drives a LottieAnimationView loading indicator whose animation comes from a JSON file.
 * createView builds and stores the view, and loadFile reads the file as UTF-8 text, starts looping
 * playback and shows the view. hide stops, clears and hides the view, then drops the stored view.
 * Because hide sets the view to null, later loadFile and hide calls throw until createView runs
 * again. Showing by resource int is not supported.
 */
package app.loading2;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaException;

import fileutil.FileChecker;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import loading.LoadingProvider;

import org.jetbrains.annotations.Nullable;

import yoda.log.YodaLogger;

/**
 * the lottie loading animation view provider, based on {@link loading.LoadingProvider}
 * <p>
 * lottie 动画 Yoda Loading 控制器
 */
public final class LottieLoadingProvider extends LoadingProvider {

    @Override
    public void hide() throws YodaException {
        if (PatchProxy.applyVoid(this, LottieLoadingProvider.class, "4")) {
            return;
        }
        if (this.getView() == null) {
            throw new YodaException(125002, "The loading view is null - lottie.");
        } else {
            // Each step re-reads getView and null-checks it, so every step acts on the view that
            // is stored at that moment.
            LottieAnimationView view = (LottieAnimationView) this.getView();
            if (view != null) {
                view.cancelAnimation();
            }

            view = (LottieAnimationView) this.getView();
            if (view != null) {
                view.clearAnimation();
            }

            view = (LottieAnimationView) this.getView();
            if (view != null) {
                view.setVisibility(View.GONE);
            }

            // Dropping the view here is what makes a second hide, or a loadFile without a new
            // createView, throw.
            this.setView(null);
        }
    }

    @Override
    public View createView(Context context) {
        Object result = PatchProxy.applyOneRefs(context, this, LottieLoadingProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return (LottieAnimationView) result;
        } else {
            this.setView(new LottieAnimationView(context));
            return (LottieAnimationView) this.getView();
        }
    }

    /**
     * Load the Lottie animation file
     * <p>
     * 加载 Lottie 动画文件
     * @param file Lottie 文件类
     * @throws YodaException 当视图为空或 Lottie 文件无效时抛出
     */
    @Override
    public void loadFile(@Nullable File file) throws YodaException {
        if (PatchProxy.applyVoidOneRefs(file, this, LottieLoadingProvider.class, "3")) {
            return;
        }
        // The checks run in order. A missing view throws first; then a null file, or one that
        // FileChecker rejects, throws with the invalid-file message. Both use code 125002.
        if (this.getView() == null) {
            throw (new YodaException(125002, "The loading view is null - lottie."));
        } else if (file != null && !FileChecker.isInvalid(file)) {
            // The whole file is read into one string before any view call, so a failed read throws
            // and leaves the view unchanged.
            String json = FilesKt.readText(file, Charsets.UTF_8);
            LottieAnimationView view = (LottieAnimationView) this.getView();
            if (view != null) {
                view.setAnimationFromJson(json, (String) null);
            }

            view = (LottieAnimationView) this.getView();
            if (view != null) {
                // A repeat count of -1 makes the animation loop until hide cancels it.
                view.setRepeatCount(-1);
            }

            view = (LottieAnimationView) this.getView();
            if (view != null) {
                view.playAnimation();
            }

            view = (LottieAnimationView) this.getView();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            YodaLogger.instance.info("Yoda lottie set loading image success.");
        } else {
            throw (new YodaException(125002, "The loading file is invalid - lottie."));
        }
    }

    @Override
    public void show(int resInt, @Nullable String color) throws YodaException {
        if (PatchProxy.applyVoidIntObject(LottieLoadingProvider.class, "2", this, resInt, color)) {
            return;
        }
        // Callers must use loadFile instead; this always throws unless PatchProxy handles the
        // call.
        throw new YodaException(125005, "Lottie loading provider does not support loading resInt");
    }
}
