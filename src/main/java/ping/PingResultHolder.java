package ping;

/**
 * Writes a ping's latency into result[0], or -1 when it failed, and wakes the thread waiting on
 * the array.
 */
public final class PingResultHolder implements NativePing.PingCallback {
    public final long[] result;

    public PingResultHolder(long[] result) {
        this.result = result;
    }

    @Override
    public void onSuccess(long elapsed) {
        deliver(elapsed);
    }

    @Override
    public void onFailure(long elapsed) {
        deliver(-1);
    }

    @Override
    public void onError(long elapsed) {
        deliver(-1);
    }

    private void deliver(long latency) {
        synchronized (this.result) {
            this.result[0] = latency;
            this.result.notifyAll();
        }
    }
}
