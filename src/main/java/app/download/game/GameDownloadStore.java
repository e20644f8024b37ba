/*
 * Persists download state as one JSON map in shared preferences under game_download_info, keyed by
 * task key, and opens downloaded APKs with an ACTION_VIEW intent. Readers and writers both go
 * through loadDownloadInfos, so each save parses the whole stored map, replaces one entry and
 * writes everything back. Each method first offers the call to PatchProxy and returns its result
 * if it takes over.
 */
package app.download.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import appcontext.AppContextHolder;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;

import json.JsonUtil;

import app.prefs4.PreferenceHolder;

import prefs.EditorCommitter;

import util.text2.StringUtils;

public class GameDownloadStore {
    public long lastCheckTime;
    public long lastInstallTime;
    public long lastRemoveTime;
    // 一周（毫秒）
    public static long expireDuration = 604800000L;

    public GameDownloadStore() {
        if (PatchProxy.applyVoid(this, GameDownloadStore.class, "1")) {
            return;
        }
        lastCheckTime = 0L;
        lastInstallTime = 0L;
        lastRemoveTime = 0L;
    }

    /**
     * Falls back to a new empty map when parsing yields null or an empty map, so callers on this
     * path always get a non-null map they can put into.
     */
    public LinkedHashMap<String, DownloadInfo> loadDownloadInfos() {
        Object proxy = PatchProxy.apply(this, GameDownloadStore.class, "6");
        if (proxy != PatchProxyResult.class) {
            return (LinkedHashMap) proxy;
        }
        Type infoMapType = GameDownloadCache.infoMapType;
        String json = PreferenceHolder.preferences.getString("game_download_info", "{}");
        LinkedHashMap<String, DownloadInfo> map = null;
        if (json != null && json != "") {
            map = (LinkedHashMap) JsonUtil.fromJson(json, infoMapType);
        }
        if (map == null || map.isEmpty()) {
            map = new LinkedHashMap<>();
        }
        return map;
    }

    public DownloadInfo getDownloadInfo(String key) {
        Object proxy = PatchProxy.applyOneRefs(key, this, GameDownloadStore.class, "3");
        if (proxy != PatchProxyResult.class) {
            return (DownloadInfo) proxy;
        }
        LinkedHashMap<String, DownloadInfo> downloadCache = loadDownloadInfos();
        // A null key or an empty store gives null; otherwise the entry is returned only when it is
        // a DownloadInfo.
        if (key == null || downloadCache.isEmpty() || downloadCache.size() <= 0) {
            return null;
        }
        Object object = downloadCache.get(key);
        if (object instanceof DownloadInfo) {
            return (DownloadInfo) object;
        }
        return null;
    }

    public void saveDownloadInfo(String key, DownloadInfo info) {
        if (PatchProxy.applyVoidTwoRefs(key, info, this, GameDownloadStore.class, "2")) {
            return;
        }
        LinkedHashMap<String, DownloadInfo> downloadCache = loadDownloadInfos();
        // put replaces any earlier entry for the same key, so one record per task key is kept.
        downloadCache.put(key, info);
        SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
        edit.putString("game_download_info", JsonUtil.toJson(downloadCache));
        EditorCommitter.commit(edit);
    }

    public void openApkFile(String filename, String filepath) {
        if (PatchProxy.applyVoidTwoRefs(filename, filepath, this, GameDownloadStore.class, "9")) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The File is built from filename, while the MIME type is derived from filepath.
            File file = new File(filename);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(AppContextHolder.getInstance().getContext(), AppContextHolder.getInstance().getContext().getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            // NEW_TASK lets startActivity run from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, StringUtils.getMimeType(filepath));
            Context context = AppContextHolder.getInstance().getContext();
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
