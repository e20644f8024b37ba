package app.krn4;

/**
 * The part of KrnManager's init that runs off the main thread when the async-init switch is on:
 * reads the React config switches, so that later reads on the main thread find them loaded.
 */
final class AsyncInitTask {
    static final Runnable task = () -> kds.switches.SwitchFlags.snapshotConfig.get();

    private AsyncInitTask() {
    }
}
