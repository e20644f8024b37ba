/*
 * Computes a Boolean from three checks: the runtime flag, whether isEnabled holds with a tab-bar
 * config present, and whether every icon and background URL of that config is already stored. It
 * yields false when RuntimeFlags.check() is true, when isEnabled is false or the config is null,
 * or when the config's version code matches the app's and every URL is found stored. It yields
 * true when the version codes differ or some URL is missing. A URL counts as stored through the
 * saved PNG from getIconFile when enableSaveFile is on, and through the image pipeline's disk
 * cache otherwise. BottomTabIconUtils wraps INSTANCE through SupplierUtils.memoize.
 */
package bottomtab;

import android.net.Uri;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import app.lantetec.LanteTecProvider;
import app.lantetec.HomeTabbarConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import runtime.RuntimeFlags;

import plugin3.ServiceLocator;

import com.google.common.base.Supplier;

import util.CollectionUtils;
import util.text2.StringUtils;

import version.VersionInfo;

public final class IconCacheReadySupplier implements Supplier {
    public static final IconCacheReadySupplier INSTANCE = new IconCacheReadySupplier();

    @Override
    public final Object get() {
        // Starts true; only the branches below that find the feature off, or find every URL
        // stored, turn it false.
        boolean z = true;
        // Each PatchProxy call here is keyed on BottomTabIconUtils.class: "12" replaces the whole
        // result, "13" the all-stored check, "10" the URL list and "20" the test for one URL.
        Object apply = PatchProxy.apply(null, BottomTabIconUtils.class, "12");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (!RuntimeFlags.check()) {
            Log.info("NasaBottomTabIconUtils", "sEnableBottomTabIconSaveFile: " + BottomTabIconUtils.enableSaveFile);
            HomeTabbarConfig config = ((LanteTecProvider) ServiceLocator.get(-1397878105)).getHomeTabbarConfig();
            if (BottomTabIconUtils.isEnabled() && config != null) {
                // When the version code differs from the app's, the stored check is skipped and
                // the result stays true.
                if (config.mVersionCode == VersionInfo.getVersionCode()) {
                    Object cachedApply = PatchProxy.apply(null, BottomTabIconUtils.class, "13");
                    boolean allCached;
                    if (cachedApply != PatchProxyResult.class) {
                        allCached = (Boolean) cachedApply;
                    } else {
                        long start = System.currentTimeMillis();
                        // every icon and background url of the current config
                        Object urlsApply = PatchProxy.apply(null, BottomTabIconUtils.class, "10");
                        List urls;
                        if (urlsApply != PatchProxyResult.class) {
                            urls = (List) urlsApply;
                        } else {
                            HomeTabbarConfig iconConfig = ((LanteTecProvider) ServiceLocator.get(-1397878105)).getHomeTabbarConfig();
                            // The list holds the icon URLs first, then the camera icon, then the
                            // dark and light bar backgrounds. Null single URLs are skipped, and a
                            // null config leaves the list empty.
                            ArrayList<String> collected = new ArrayList<>();
                            urls = collected;
                            if (iconConfig != null) {
                                List<String> mIconUrls = iconConfig.mIconUrls;
                                if (mIconUrls != null && mIconUrls.size() > 0) {
                                    collected.addAll(iconConfig.mIconUrls);
                                }
                                String mCameraIconUrl = iconConfig.mCameraIconUrl;
                                if (mCameraIconUrl != null) {
                                    collected.add(mCameraIconUrl);
                                }
                                String mDarkBottomBarBgUrl = iconConfig.mDarkBottomBarBgUrl;
                                if (mDarkBottomBarBgUrl != null) {
                                    collected.add(mDarkBottomBarBgUrl);
                                }
                                String mLightBottomBarBgUrl = iconConfig.mLightBottomBarBgUrl;
                                if (mLightBottomBarBgUrl != null) {
                                    collected.add(mLightBottomBarBgUrl);
                                }
                            }
                        }
                        // An empty list counts as not all stored, so the result stays true.
                        allCached = false;
                        if (!CollectionUtils.isEmpty(urls)) {
                            allCached = true;
                            // Stops at the first URL not found. Example: with URLs [a, b], where a
                            // is stored and b is not, allCached ends false and the supplier
                            // returns true.
                            for (Object item : urls) {
                                String url = (String) item;
                                boolean cached;
                                Object urlApply = PatchProxy.applyOneRefs(url, null, BottomTabIconUtils.class, "20");
                                if (urlApply != PatchProxyResult.class) {
                                    cached = (Boolean) urlApply;
                                } else if (StringUtils.isEmpty(url)) {
                                    cached = false;
                                } else if (!BottomTabIconUtils.enableSaveFile) {
                                    // Blocks the calling thread until the disk-cache query
                                    // finishes. The URL counts as stored only when the query
                                    // produced a non-null true, and any exception counts as not
                                    // stored.
                                    DataSource<Boolean> inDiskCache = Fresco.getImagePipeline().isInDiskCache(Uri.parse(url));
                                    try {
                                        DataSources.waitForFinalResult(inDiskCache);
                                        cached = inDiskCache.hasResult() && inDiskCache.getResult() != null
                                                && inDiskCache.getResult().booleanValue();
                                    } catch (Throwable e) {
                                        cached = false;
                                    }
                                    if (inDiskCache != null) {
                                        // Closes the data source whatever the query's outcome.
                                        inDiskCache.close();
                                    }
                                } else {
                                    File file = BottomTabIconUtils.getIconFile(url);
                                    cached = file != null && file.exists();
                                }
                                if (!cached) {
                                    allCached = false;
                                    break;
                                }
                            }
                            if (allCached) {
                                // Logs the elapsed milliseconds, only when every URL was found.
                                Log.debug("NasaBottomTabIconUtils", "" + (System.currentTimeMillis() - start));
                            }
                        }
                    }
                    if (allCached) {
                        z = false;
                    }
                }
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }
}
