/*
 * Runnable that reports a failure with a fixed message to its callback when run, and does nothing
 * if the callback is null.
 */
package soloader;

public final class MockLoadFailTask implements Runnable {
    public final DynamicSoLoader.LoadCallback callback;

    public MockLoadFailTask(DynamicSoLoader.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onFailure(new Exception("模拟so加载失败状态"));
        }
    }
}
