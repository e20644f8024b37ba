/*
 * Singleton InteractiveArea that forwards image work to whatever ImageLoaderRegistry is stored in
 * the static provider field. getImage asks the registry for a data-source provider and loadImage
 * for a loader, each returning null when the registry or that part is missing. isEnabled reads the
 * image-preload flag from KrnManager's init params. Every method first lets a PatchProxy hook
 * supply the result.
 */
package app.image2;

import android.view.View;

import app.krn4.KrnManager;
import app.solrorix.DataSourceProvider;
import app.solrorix.ImageLoader;
import app.solrorix.ImageLoaderRegistry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.datasource.DataSource;

import image.ImageRequest2;

import params.KrnInitParams;

import krnimage.InteractiveArea;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImagePreloadAdapter implements InteractiveArea {
    public static final ImagePreloadAdapter INSTANCE = new ImagePreloadAdapter();

    /**
     * Null until some code assigns it; while null, getImage and loadImage return null.
     */
    @Nullable
    public static ImageLoaderRegistry provider;

    @Override
    @Nullable
    public DataSource<?> getImage() {
        Object apply = PatchProxy.apply(this, ImagePreloadAdapter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (DataSource) apply;
        }
        // Read once into a local, so a reassignment of provider by another thread cannot change it
        // between the null check and the use.
        ImageLoaderRegistry imageLoaderRegistry = provider;
        if (imageLoaderRegistry != null) {
            DataSourceProvider dataSourceProvider = imageLoaderRegistry.getProvider();
            if (dataSourceProvider != null) {
                return dataSourceProvider.getDataSource();
            }
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        Object apply = PatchProxy.apply(this, ImagePreloadAdapter.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        KrnInitParams initParams = KrnManager.get().getInitParams();
        return initParams.isImagePreloadEnabled();
    }

    @Override
    @Nullable
    public Object loadImage(@Nullable View view, @NotNull ImageRequest2 imageSource) {
        // The method's return type is Object, so a hook result or the loader's result passes
        // through without a cast.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(view, imageSource, this, ImagePreloadAdapter.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return applyTwoRefs;
        }
        ImageLoaderRegistry imageLoaderRegistry = provider;
        if (imageLoaderRegistry != null) {
            ImageLoader loader = imageLoaderRegistry.getLoader();
            if (loader != null) {
                return loader.loadImage(view, imageSource);
            }
        }
        return null;
    }
}
