/*
 * Runnable that starts the PreloadManager preload with the timestamp it was built with.
 */
package cdn;

public final class TimedTask implements Runnable {
    public final long timestamp;

    @Override
    public final void run() {
        PreloadManager.INSTANCE.startPreload(this.timestamp);
    }

    public TimedTask(long timestamp) {
        this.timestamp = timestamp;
    }

}
