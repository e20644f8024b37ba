/*
 * Runs labeled tasks one at a time, in submission order, on a single worker thread owned by a
 * ThreadPoolExecutor that reads from an unbounded LinkedBlockingQueue. execute and the submit
 * methods hand tasks straight to that executor, and queueSize reads the same workQueue, so it
 * counts only waiting tasks and not the one running. Threads come from the nested factory, which
 * names them from the executor name and resets their priority. The name and priority setters leave
 * the executor unchanged.
 */
package app.scheduler2

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import schedule.LabeledCallable
import schedule.LabeledRunnable
import schedule.LabeledTask
import schedule.Scheduler
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class SequenceExecutor(val name: String) : Scheduler {

    private val threadFactory: SequenceThreadFactory = SequenceThreadFactory(name)

    private val workQueue = LinkedBlockingQueue<Runnable>()

    /**
     * With core and maximum both 1 and an unbounded queue, tasks never run in parallel and are not
     * rejected before shutdown.
     */
    private val executor: ThreadPoolExecutor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, workQueue, threadFactory)
    override fun queueSize(): Int = PatchProxy.apply(this, SequenceExecutor::class.java, "2").let { result -> if (result != PatchProxyResult::class.java) (result as Number).toInt() else workQueue.size }
    /**
     * Only the patch check runs here; thread names keep the name passed to the constructor.
     */
    override fun setName(value: String) = if (PatchProxy.applyVoidOneRefs(value, this, SequenceExecutor::class.java, "1")) { Unit } else Unit
    /**
     * Does nothing; getPriorityLevel always reports 0.
     */
    override fun setPriorityLevel(level: Int) {
    }

    override fun execute(runnable: LabeledTask) = if (PatchProxy.applyVoidOneRefs(runnable, this, SequenceExecutor::class.java, "3")) { Unit } else executor.execute(runnable)

    override fun <T : Any?> submitCallable(callable: LabeledCallable<T>): Future<T> = PatchProxy.applyOneRefs(callable, this, SequenceExecutor::class.java, "4").let { result -> if (result != PatchProxyResult::class.java) result as Future<T> else executor.submit(callable) }

    override fun submitRunnable(runnable: LabeledTask): Future<*> = PatchProxy.applyOneRefs(runnable, this, SequenceExecutor::class.java, "6").let { result -> if (result != PatchProxyResult::class.java) result as Future<*> else executor.submit(runnable) }

    override fun <T : Any?> submitRunnableWithResult(runnable: LabeledTask, result: T): Future<T> = PatchProxy.applyTwoRefs(runnable, result, this, SequenceExecutor::class.java, "5").let { patched -> if (patched != PatchProxyResult::class.java) patched as Future<T> else executor.submit(runnable, result) }

    override fun shutdown() = if (PatchProxy.applyVoid(this, SequenceExecutor::class.java, "7")) { Unit } else executor.shutdown()
    /**
     * Tasks that never started and are Futures, as the submit methods produce, are cancelled
     * without interrupting and dropped; the remaining entries are returned cast to
     * LabeledRunnable.
     */
    override fun shutdownNow(): List<LabeledRunnable> = PatchProxy.apply(this, SequenceExecutor::class.java, "8").let { result -> if (result != PatchProxyResult::class.java) result as List<LabeledRunnable> else executor.shutdownNow().filter {
        if (it is Future<*>) { it.cancel(false); false } else true
    }.map {
        it as LabeledRunnable
    } }

    override fun isShutdown(): Boolean = PatchProxy.apply(this, SequenceExecutor::class.java, "9").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else executor.isShutdown }
    override fun isTerminated(): Boolean = PatchProxy.apply(this, SequenceExecutor::class.java, "10").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else executor.isTerminated }
    override fun awaitTermination(timeout: Long, unit: TimeUnit?): Boolean = PatchProxy.applyLongObject(SequenceExecutor::class.java, "11", this, timeout, unit).let { result -> if (result != PatchProxyResult::class.java) result as Boolean else executor.awaitTermination(timeout, unit) }

    class SequenceThreadFactory(name: String) : ThreadFactory {

        /**
         * poolNumber is shared by every factory, so the first executor built gets the prefix
         * "seq-io-1" and the next one "seq-db-2".
         */
        private val namePrefix: String = "seq-$name-${poolNumber.getAndIncrement()}"
        private val threadNumber = AtomicInteger(1)
        override fun newThread(runnable: Runnable): Thread {
            val patched = PatchProxy.applyOneRefs(runnable, this, SequenceThreadFactory::class.java, "1")
            if (patched != PatchProxyResult::class.java) {
                return patched as Thread
            }
            val result = Thread(runnable)
            // Counting starts at 1 with no separator, so the first thread of prefix "seq-io-1" is
            // named "seq-io-11".
            result.name = namePrefix + threadNumber.getAndIncrement()
            // A new Thread inherits its creator's priority, so it is forced back to NORM_PRIORITY.
            if (result.priority != Thread.NORM_PRIORITY) {
                result.priority = Thread.NORM_PRIORITY
            }
            return result
        }
        companion object {
            private val poolNumber = AtomicInteger(1)
        }
    }

    override fun getType(): String = "Sequence"

    override fun getPriorityLevel(): Int = 0
}
