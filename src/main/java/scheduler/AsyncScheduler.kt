package scheduler

import java.util.concurrent.Executors

/** Runs posted work on one background thread, in order. */
class AsyncScheduler private constructor() {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "async-scheduler").apply { isDaemon = true } }

    fun post(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        @JvmField
        val instance = AsyncScheduler()
    }
}
