package app.ui.callback2;

import androidx.annotation.NonNull;

import modal.ModalHost;

/**
 * 源回调接口，提供进度回调能力
 */
public interface SourceCallback extends ModalHost {

    /**
     * 进度回调监听器
     */
    interface ProgressListener {
        /**
         * 进度回调
         */
        void onProgress(int current, int total, int position);
    }

    /**
     * 添加进度监听器
     * @param listener 监听器
     */
    void addProgressListener(@NonNull ProgressListener listener);

    /**
     * 移除进度监听器
     * @param listener 监听器
     */
    void removeProgressListener(@NonNull ProgressListener listener);

    /**
     * 回调进度监听器
     */
    void onProgressChanged(int flow, int elapsed, int progress);
}
