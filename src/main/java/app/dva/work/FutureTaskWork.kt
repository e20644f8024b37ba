/*
 * Runs a work and reports its outcome through a Task. execute creates mTask before starting the
 * work, then either hands it to the serial executor or launches a coroutine. It returns the task
 * to the caller at once. The onProgress, onError and onSuccess callbacks then forward progress,
 * failure and result into that task.
 */
package app.dva.work

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 通过[Task2]将执行的结果、进度和异常返回给调用者。
 */
abstract class FutureTaskWork<T> : ListenableWork<T>() {
    companion object {
        var useCoroutine = false

        /** Set once a work has run through the serial executor. */
        @JvmField
        var executed = false

        /** Runs the work on the dispatcher and waits for it; the serial executor calls this. */
        @JvmStatic
        fun <T> dispatch(dispatcher: CoroutineDispatcher, work: FutureTaskWork<T>) {
            runBlocking(dispatcher) {
                work.runSuspend()
            }
        }

        fun <T> launchExecute(dispatcher:CoroutineDispatcher, work: FutureTaskWork<T>) {
            // Starts the run without waiting for it, in a scope that no caller owns or cancels.
            GlobalScope.launch(dispatcher) {
                work.runSuspend()
            }
        }
    }

    lateinit var mTask: Task<T>
    override fun onProgress(progress: Int) {
        mTask.trySetProgress(progress.toFloat())
    }

    override fun onError(e: Exception?) {
        mTask.trySetException(e)
    }

    override fun onSuccess(result: T?) {
        mTask.trySetResult(result)
    }

    /**
     * This must run before any callback fires, because the callbacks read the lateinit mTask.
     */
    fun execute(dispatcher: CoroutineDispatcher,initData: T?): Task<T> {
        mTask = Task.fromValue(initData)
        if (!useCoroutine) {
            TaskExecutors.serialExecutor.execute(DispatchRunnable(dispatcher, this))
        } else {
            launchExecute(dispatcher, this)
        }
        return mTask
    }
}
