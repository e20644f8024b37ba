/*
 * Turns download-task callbacks into persisted DownloadInfo records. Each callback builds a fresh
 * snapshot from the task plus the game fields held on this listener, stamps a status code and
 * hands it to the GameDownloadStore taken from ServiceLocator, which rewrites the stored map entry
 * under taskKey. The status values used are 6 on start, 2 on connect, 3 on progress, -2 on pause,
 * -3 on completion and -1 on error. On completion it also appends the package name to a separate
 * downloaded-games list in preferences unless an entry already matches it. Each callback first
 * lets PatchProxy take over and returns early if it does.
 */
package app.download.game;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadTask;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import json.JsonUtil;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;

import app.prefs4.PreferenceHolder;

import prefs.EditorCommitter;

public class GameDownloadListener extends DownloadListener {

    /**
     * Key under which every callback's snapshot is stored, so all events of one task overwrite the
     * same map entry.
     */
    @NotNull
    public String taskKey;
    public String packageName;
    public String gameIconUrl;
    public String gameName;
    /**
     * signature and packageSize are not set by the constructor; unless assigned before callbacks
     * fire, snapshots carry null and 0 for them.
     */
    public String signature;
    public long packageSize;
    public String downloadName;

    /**
     * Stores the four identifying fields; if PatchProxy handles the call, none of them are
     * assigned.
     */
    public GameDownloadListener(String taskKey, String packageName, String gameIconUrl, String gameName) {
        if (PatchProxy.applyVoidFourRefs(taskKey, packageName, gameIconUrl, gameName, this, GameDownloadListener.class, "1")) {
            return;
        }
        this.taskKey = taskKey;
        this.packageName = packageName;
        this.gameIconUrl = gameIconUrl;
        this.gameName = gameName;
    }

    @Override
    public void connected(DownloadTask task, String filepath, boolean isTemp, long current, long total) {
        if (PatchProxy.isSupport(GameDownloadListener.class) && PatchProxy.applyVoid(new Object[]{task, filepath, Boolean.valueOf(isTemp), Long.valueOf(current), Long.valueOf(total)}, this, GameDownloadListener.class, "2")) {
            return;
        }
        DownloadInfo downloadInfo = this.createDownloadInfo(task);
        downloadInfo.mStatus = 2;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(this.taskKey, downloadInfo);
    }

    @Override
    public void started(DownloadTask task) {
        if (PatchProxy.applyVoidOneRefs(task, this, GameDownloadListener.class, "3")) {
            return;
        }
        DownloadInfo downloadInfo = this.createDownloadInfo(task);
        downloadInfo.mStatus = 6;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(this.taskKey, downloadInfo);
    }

    @Override
    public void paused(DownloadTask task, long sofarBytes, long totalBytes) {
        if (PatchProxy.applyVoidObjectLongLong(GameDownloadListener.class, "4", this, task, sofarBytes, totalBytes)) {
            return;
        }
        DownloadInfo downloadInfo = this.createDownloadInfo(task);
        downloadInfo.mStatus = -2;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(this.taskKey, downloadInfo);
    }

    @Override
    public void progress(DownloadTask task, long sofarBytes, long totalBytes) {
        if (PatchProxy.applyVoidObjectLongLong(GameDownloadListener.class, "5", this, task, sofarBytes, totalBytes)) {
            return;
        }
        DownloadInfo downloadInfo = this.createDownloadInfo(task);
        // Progress events repeat the full load, put and commit in the store, so every tick
        // rewrites the whole stored map.
        downloadInfo.mStatus = 3;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(this.taskKey, downloadInfo);
    }

    /**
     * Returns a new snapshot on each call with no status set, leaving the status to the caller;
     * the task id is stored as text, so id 42 becomes "42".
     */
    public final DownloadInfo createDownloadInfo(DownloadTask task) {
        Object proxy = PatchProxy.applyOneRefs(task, this, GameDownloadListener.class, "6");
        if (proxy != PatchProxyResult.class) {
            return (DownloadInfo) proxy;
        }
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.mFilename = task.getFilename();
        downloadInfo.mTargetFilePath = task.getTargetFilePath();
        downloadInfo.mTaskId = String.valueOf(task.getId());
        downloadInfo.mUrl = task.getUrl();
        downloadInfo.mPackageName = this.packageName;
        downloadInfo.mSignature = this.signature;
        downloadInfo.mGameIconUrl = this.gameIconUrl;
        downloadInfo.mGameName = this.gameName;
        downloadInfo.mPackageSize = this.packageSize;
        return downloadInfo;
    }

    @Override
    public void completed(DownloadTask task) {
        if (PatchProxy.applyVoidOneRefs(task, this, GameDownloadListener.class, "7")) {
            return;
        }
        DownloadInfo downloadInfo = this.createDownloadInfo(task);
        downloadInfo.mStatus = -3;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(this.taskKey, downloadInfo);
        // Without a package name only the status update happens and nothing is added to the
        // downloaded list.
        if (this.packageName != null) {
            GameDownloadStore store = (GameDownloadStore) ServiceLocator.get(1718215006);
            String packageName = this.packageName;
            Objects.requireNonNull(store);
            // 记录已下载的游戏；已有名称包含该包名的记录时不再添加
            if (!PatchProxy.applyVoidOneRefs(packageName, store, GameDownloadStore.class, "12")) {
                Type downloadedListType = GameDownloadCache.downloadedListType;
                // Reads the list from the same preferences the store uses, but under its own key.
                String json = PreferenceHolder.preferences.getString("gameDownloadedList", "{}");
                List<DownloadedGame> downloadedGames = null;
                if (json != null && json != "") {
                    downloadedGames = (List<DownloadedGame>) JsonUtil.fromJson(json, downloadedListType);
                }
                if (downloadedGames == null) {
                    downloadedGames = new ArrayList<>();
                }
                // Returning here leaves completed entirely, after the -3 status was already saved;
                // for example, a stored name "com.foo.game" contains "com.foo", so completing
                // "com.foo" adds nothing.
                for (DownloadedGame game : downloadedGames) {
                    if (game.mGameDownloadedName.contains(packageName)) {
                        return;
                    }
                }
                DownloadedGame downloadedGame = new DownloadedGame();
                downloadedGame.mGameDownloadedName = packageName;
                // The time is taken when completion is handled, in epoch milliseconds.
                downloadedGame.mGameDownloadedTime = System.currentTimeMillis();
                downloadedGames.add(downloadedGame);
                SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
                edit.putString("gameDownloadedList", JsonUtil.toJson(downloadedGames));
                // The whole list is serialized again and written back through EditorCommitter.
                EditorCommitter.commit(edit);
            }
        }
    }

    @Override
    public void error(DownloadTask task, Throwable e) {
        if (PatchProxy.applyVoidTwoRefs(task, e, this, GameDownloadListener.class, "8")) {
            return;
        }
        DownloadInfo downloadInfo = this.createDownloadInfo(task);
        // The throwable is not recorded; only the snapshot with status -1 is saved.
        downloadInfo.mStatus = -1;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(this.taskKey, downloadInfo);
    }
}
