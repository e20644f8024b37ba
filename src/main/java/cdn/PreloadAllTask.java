/*
 * Runs the full preload over every config in DesignCdn, then sets the composer's debug flag. When
 * cacheRecording is set, it also rebuilds the launch resource map. Each recorded entry is resolved
 * to a path, the results are saved as JSON under the current version's key with the version
 * recorded, and the previous version's map is dropped in the same commit. Without an Application
 * or preferences, the steps that need them are skipped.
 */
package cdn;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velbeno.utility.KLogger;

import java.util.LinkedHashMap;
import java.util.Map;

import prefs.EditorCommitter;

public final class PreloadAllTask implements Runnable {
    public static final PreloadAllTask instance = new PreloadAllTask();

    @Override
    public final void run() {
        Application app = DesignCdn.getApplication();
        if (app != null) {
            for (CdnConfig config : DesignCdn.getPreloadConfigs()) {
                // Loads each config's info for the "icon" key with no variant and the force flag
                // true.
                CdnUrlComposer.instance.getCdnInfo(app, config, "icon", null, true);
            }
            CdnUrlComposer cdnUrlComposer = CdnUrlComposer.instance;
            CdnUrlComposer.debugEnabled = true;
            KLogger.d("design_cdn#ui", "preload cdn config done, isUleOptEnable: " + CdnUrlComposer.cacheRecording);
            if (CdnUrlComposer.cacheRecording) {
                LaunchResourceCache cache = cdnUrlComposer.getCacheHolder();
                LaunchResourceCache.ResourceResolver resolver = new PreloadResolver(app);
                SharedPreferences prefs = cache.prefs;
                if (prefs != null) {
                    Map<String, String> contentMap = new LinkedHashMap<>();
                    // Iterates a snapshot of the copy-on-write list, so entries added during
                    // resolution are not included.
                    for (LaunchResourceCache.ResourceEntry entry : cache.entries) {
                        String result = resolver.resolve(entry.getToken(), entry.getResType(), entry.getWidth(), entry.getHeight());
                        if (result != null) {
                            // Entries whose path cannot be composed are left out of the saved map;
                            // a LinkedHashMap keeps them in recording order.
                            contentMap.put(cache.entryKey(entry.getToken(), entry.getResType(), entry.getWidth(), entry.getHeight()), result);
                        }
                    }
                    // Read before the edit so the old version's key can still be removed after the
                    // version is overwritten.
                    String lastVersion = prefs.getString("DesignCDNResourceVersion", "");
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(cache.cacheKey(cache.version), new Gson().toJson(contentMap));
                    editor.putString("DesignCDNResourceVersion", cache.version);
                    // drop the entry stored for the previous version
                    if (lastVersion != null && !lastVersion.equals(cache.version)) {
                        editor.remove(cache.cacheKey(lastVersion));
                    }
                    // The map, the version and the removal are applied together in this single
                    // commit.
                    EditorCommitter.commit(editor);
                    KLogger.d("design_cdn#ui", "updateLaunchResourceConfig size: " + contentMap.size());
                }
            }
        }
    }

}
