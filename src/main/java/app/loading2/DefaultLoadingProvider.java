/*
 * Shows and hides a PathLoadingView as a loading indicator. createView builds the view and stores
 * it through setView; show and hide then act on it, and both throw YodaException when no view is
 * set. The started flag makes the animation start once per shown period: show starts it only when
 * the flag turns from false to true, and hide stops it and resets the flag. Loading from a file is
 * not supported and always throws unless PatchProxy handles the call.
 */
package app.loading2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.kwai.library.widget.refresh.path.PathLoadingView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaException;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import loading.LoadingProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import theme.ThemeColors;

/**
 * the default loading animation view provider, based on {@link loading.LoadingProvider}
 * <p>
 * 默认的 Yoda Loading 控制器
 */
public final class DefaultLoadingProvider extends LoadingProvider {
    /**
     * True from the show that started the animation until the next hide; atomic, so getAndSet
     * tests and sets the flag in one step.
     */
    @NotNull
    public AtomicBoolean started;

    public DefaultLoadingProvider() {
        if (PatchProxy.applyVoid(this, DefaultLoadingProvider.class, "1")) {
            return;
        }
        this.started = new AtomicBoolean(false);
    }

    @Override
    public void hide() throws YodaException {
        if (PatchProxy.applyVoid(this, DefaultLoadingProvider.class, "5")) {
            return;
        }
        if (this.getView() == null) {
            throw new YodaException(125002, "The loading view is null - Acme default.");
        } else {
            PathLoadingView view = (PathLoadingView) this.getView();
            if (view != null) {
                view.stopAnimation();
                // Clearing the flag lets the next show start the animation again.
                started.set(false);
                view.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void loadFile(@Nullable File file) throws YodaException {
        if (PatchProxy.applyVoidOneRefs(file, this, DefaultLoadingProvider.class, "4")) {
            return;
        }

        throw new YodaException(125005, "Acme default loading provider does not support loading file");
    }

    @Override
    public View createView(Context context) {
        Object result = PatchProxy.applyOneRefs(context, this, DefaultLoadingProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return (PathLoadingView) result;
        } else {
            this.setView(new PathLoadingView(context));
            return (PathLoadingView) this.getView();
        }
    }

    @Override
    public void show(int resInt, @Nullable String color) throws YodaException {
        if (PatchProxy.applyVoidIntObject(DefaultLoadingProvider.class, "3", this, resInt, color)) {
            return;
        }
        if (this.getView() == null) {
            throw new YodaException(125002, "The loading view is null - Acme default.");
        } else {
            PathLoadingView view = (PathLoadingView) this.getView();
            if (view != null) {
                // A color applies only when ThemeColors knows the given name. The looked-up value
                // is then parsed, so an unknown name leaves the current color untouched.
                if (ThemeColors.companion.hasColor(color)) {
                    view.setLoadingColor(Color.parseColor(ThemeColors.companion.getColor(color)));
                }
                // A repeated show while the animation is already started skips startAnimation and
                // only re-applies the color and visibility.
                if (!started.getAndSet(true))
                    view.startAnimation(0.5F);
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
