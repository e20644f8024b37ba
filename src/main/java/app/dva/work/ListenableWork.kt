/*
 * Base class for works that report success, failure and progress both to their own abstract
 * callbacks and to a list of Listener objects. runSuspend drives a single run. It takes the value
 * produced by run, then notifies onSuccess and each listener, or routes a thrown error through
 * fail.
 */
package app.dva.work

import java.util.LinkedList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import pluginlog.PluginLog

abstract class ListenableWork<T> : AsyncBlock<T>() {
    private val listeners: MutableList<Listener<T>> = LinkedList()

    private val lock = Any()

    private var cancelled = false

    interface Listener<T> {
        fun onError(e: Exception?)
        fun onSuccess(t: T)
        fun onProgress(progress: Int)
    }

    companion object {
        @JvmField
        val CANCELLED_EXCEPTION = Exception()
    }

    protected fun fail(e: Exception) {
        onError(e)
        for (listener in listeners) {
            listener.onError(e)
        }
    }

    fun notifyProgress(progress: Int) {
        if (cancelled) {
            return
        }
        onProgress(progress)
        for (listener in listeners) {
            listener.onProgress(progress)
        }
    }

    open suspend fun runSuspend() {
        val result = try {
            // The block either returns the value at once or suspends until run resumes the
            // continuation with a value or an exception.
            suspendCoroutineUninterceptedOrReturn<T> { run(it) }
        } catch (e: Throwable) {
            e.let {
                // This is an identity check: the shared cancel marker ends the run silently, with
                // no callbacks.
                if (e === CANCELLED_EXCEPTION) {
                    return
                }
                if (e is Exception) {
                    fail(e)
                } else {
                    fail(Exception(e))
                }
                return
            }
        } finally {
            cancelled = true
        }
        PluginLog.debug("post success")
        onSuccess(result)
        for (listener in listeners) {
            listener.onSuccess(result)
        }
    }

    abstract fun onSuccess(result: T?)

    abstract fun onProgress(progress: Int)

    abstract fun onError(e: Exception?)

}
