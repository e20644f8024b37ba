/*
 * Binds a bottom-tab icon to a KwaiImageView, either from a PNG kept in the app's
 * "bottom_tab_resource" directory or from its URL. getIconFile maps a URL to that file, and
 * loadIcon uses the file only when enableSaveFile is on and the file exists. The static block
 * builds two suppliers from IconCacheReadySupplier and SaveFileEnabledSupplier, and those call
 * isEnabled and getIconFile back here. Each method first offers the call to PatchProxy and runs
 * its own body only when PatchProxyResult.class comes back.
 */
package bottomtab;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.util.DisplayOptions;

import files.factory.AppPathProvider;

import app.lantetec.LanteTecProvider;

import com.facebook.drawee.controller.BaseControllerListener;

import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

import plugin3.ServiceLocator;

import com.google.common.base.Supplier;
import supplier.SupplierUtils;

import util.text2.StringUtils;

public class BottomTabIconUtils {
    public static Supplier<Boolean> iconCacheReadySupplier;
    public static Supplier<Boolean> saveFileEnabledSupplier;

    /**
     * Read from SwitchConfig once, at class initialization, with true as the fallback, and fixed
     * from then on.
     */
    public static final Boolean enableSaveFile = SwitchConfig.getInstance().getBooleanValue("enableBottomTabIconSaveFile", true);

    public static boolean isEnabled() {
        Object apply = PatchProxy.apply(null, BottomTabIconUtils.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return ((LanteTecProvider) ServiceLocator.get(-1397878105)).isLanteTecAllowed();
    }

    public static File getIconFile(String url) {
        Object applyOneRefs = PatchProxy.applyOneRefs(url, null, BottomTabIconUtils.class, "18");
        if (applyOneRefs != PatchProxyResult.class) {
            return (File) applyOneRefs;
        }
        Object pathApply = PatchProxy.applyOneRefs(url, null, BottomTabIconUtils.class, "19");
        String urlPath;
        if (pathApply != PatchProxyResult.class) {
            urlPath = (String) pathApply;
        } else if (!StringUtils.isEmpty(url)) {
            try {
                urlPath = Uri.parse(url).getPath();
            } catch (Throwable unused) {
                urlPath = null;
            }
        } else {
            urlPath = null;
        }
        String fileName = DisplayOptions.toFileName(urlPath);
        if (StringUtils.isEmpty(fileName)) {
            return null;
        }
        File directory = ((AppPathProvider) ServiceLocator.get(-1504323719)).getDirectory("bottom_tab_resource");
        return new File(directory, fileName + ".png");
    }

    static {
        saveFileEnabledSupplier = SupplierUtils.memoize(SaveFileEnabledSupplier.INSTANCE);
        iconCacheReadySupplier = SupplierUtils.memoize(IconCacheReadySupplier.INSTANCE);
    }

    public static void loadIcon(final KwaiImageView kwaiImageView, final String url, final Object extra) {
        if (PatchProxy.applyVoidThreeRefs(kwaiImageView, url, null, null, BottomTabIconUtils.class, "17")) {
            return;
        }
        if (enableSaveFile) {
            File iconFile = getIconFile(url);
            if (iconFile != null && iconFile.exists()) {
                // If the saved file fails to load, the listener binds the remote URL instead, so
                // the tab still gets an icon.
                kwaiImageView.bindFile(iconFile, 0, 0, new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (PatchProxy.applyVoidTwoRefs(id, throwable, this, getClass(), "1")) {
                            return;
                        }
                        kwaiImageView.bindUrl(url, (Object) null);
                    }
                });
                return;
            } else {
                kwaiImageView.bindUrl(url, null);
                return;
            }
        }
        kwaiImageView.bindUrl(url, null);
    }
}
