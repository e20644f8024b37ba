package pluginsetup

/** Runs the initializer's main-thread part when posted to the main thread. */
class MainThreadInitTask(private val initializer: MainThreadInitializer) : Runnable {
    override fun run() {
        initializer.initOnMainThread()
    }
}
