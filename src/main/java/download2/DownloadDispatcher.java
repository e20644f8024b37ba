/*
 * Shares one dispatcher, created when the holder class is first used, that passes progress values
 * to a settable listener. notifyProgress is synchronized, stops early when PatchProxy handles the
 * call, and skips delivery while no listener is set.
 */
package download2;

import com.kwai.robust.PatchProxy;

public class DownloadDispatcher {
    public DownloadListener listener;

    // 单例持有类
    public static final class InstanceHolder {
        public static final DownloadDispatcher instance = new DownloadDispatcher();
    }

    // 获取单例实例
    public static DownloadDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    // 分发进度
    public synchronized void notifyProgress(int progress) {
        if (PatchProxy.applyVoidInt(DownloadDispatcher.class, "4", this, progress)) {
            return;
        }
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
}
