/*
 * Runnable that checks whether a local video file is HDR, stores the answer in the helper's
 * preferences keyed by file path, and logs the outcome. The stored value is 2 for HDR and 1
 * otherwise. The file check is skipped, and the file treated as not HDR, when the
 * isDeviceSupportHdrVideo switch is off.
 */
package app.player.support;

import prefs.EditorCommitter;
import app.player.hdr.HdrSupportConfig;
import app.playerlog.PlayerLogger;
import preferences.PrefsStore;

import com.kwai.framework.player.helper.LocalVideoInfoHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.video.player.kwai_player.KwaiMediaPlayer;

public final class HdrQueryTask implements Runnable {
    public final LocalVideoInfoHelper storeHelper;
    public final String filePath;

    @Override
    public final void run() {

        LocalVideoInfoHelper helper = this.storeHelper;
        String filePath = this.filePath;
        boolean isHdr;
        // A patch result for this file replaces the whole HDR decision, device check included.
        Object result = PatchProxy.applyOneRefs(filePath, helper, LocalVideoInfoHelper.class, "5");
        if (result != PatchProxyResult.class) {
            isHdr = (Boolean) result;
        } else {
            Object supportResult = PatchProxy.apply(null, HdrSupportConfig.class, "1");
            if (supportResult != PatchProxyResult.class ? !(Boolean) supportResult
                    : !SwitchConfigManager.getInstance().getBooleanValue("isDeviceSupportHdrVideo", false)) {
                PlayerLogger.getInstance().info("LocalVideoInfoHelper", "This devices not support hdr");
                isHdr = false;
            } else {
                // Only this call inspects the file itself, and it runs on whatever thread runs
                // this task.
                isHdr = KwaiMediaPlayer.isHdrFile(filePath);
            }
        }

        int value;
        // Both branches write and commit, and only the stored value differs. Every run therefore
        // leaves an entry for the path and overwrites any earlier answer.
        if (isHdr) {
            value = 2;
            PrefsStore.Editor editor = helper.prefs.edit();
            editor.putInt(filePath, value);
            EditorCommitter.commit(editor);

        } else {
            value = 1;
            PrefsStore.Editor editor = helper.prefs.edit();
            editor.putInt(filePath, value);
            EditorCommitter.commit(editor);
        }

        PlayerLogger.getInstance().info("LocalVideoInfoHelper", filePath + " after query " + isHdr);
    }

    public HdrQueryTask(LocalVideoInfoHelper storeHelper, String filePath) {
        this.storeHelper = storeHelper;
        this.filePath = filePath;
    }

}
