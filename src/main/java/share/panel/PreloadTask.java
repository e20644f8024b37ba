/*
 * A Runnable singleton that makes sure the share cache directory exists before a share needs it.
 * It swallows any Exception, so a failed preload never stops the caller.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import fileutil.FileUtils;
import app.layout.util.ShareFileUtil;

/**
 * 分享预加载任务：提前准备分享所用的目录，失败时忽略。
 */
public final class PreloadTask implements java.lang.Runnable {

    public static final PreloadTask INSTANCE = new PreloadTask();

    @java.lang.Override
    public final void run() {
        if (PatchProxy.applyVoid(this, PreloadTask.class, "1")) {
            return;
        }
        // Skips the directory step when the ShareFileUtil hook reports that it handled the call.
        if (!PatchProxy.applyVoid(null, ShareFileUtil.class, "10")) {
            try {
                FileUtils.ensureDir(ShareFileUtil.getShareCacheDir());
            } catch (Exception e) {
                // 预加载失败不影响后续流程
            }
        }
    }
}
