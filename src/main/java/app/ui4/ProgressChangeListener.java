/*
 * Callback that receives a progress value together with a key progress value.
 */
package app.ui4;

/**
 * 进度条进度改变监听器
 */
public interface ProgressChangeListener {
    void onProgressChanged(final int progress, final int keyProgress);
}
