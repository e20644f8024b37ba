/*
 * Presents a BlockingQueue of LabeledRunnable as a BlockingQueue<Runnable> by forwarding each
 * operation to origin. Each member first asks PatchProxy with its own string id. Any result other
 * than the PatchProxyResult class object is cast and returned; otherwise the body after it runs.
 * Elements going in are cast to LabeledRunnable, so a plain Runnable fails the cast, while
 * elements coming out are returned unchanged. Bulk operations are built from single-element calls
 * or from a temporary list.
 */
package app.scheduler2

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import kotlin.jvm.internal.collectionToArray
import schedule.LabeledRunnable
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Exposes a queue of labeled runnables as a queue of plain runnables.
 */
internal class RunnableBlockingQueue(
    private val origin: BlockingQueue<LabeledRunnable>
) : BlockingQueue<Runnable> {
    /**
     * applyVoid returns true when the call has already been handled, and then origin is left
     * untouched.
     */
    override fun clear() = if (PatchProxy.applyVoid(this, RunnableBlockingQueue::class.java, "3")) { Unit } else origin.clear()
    /**
     * Uses map rather than any, so every element is added even after one returns true; an empty
     * collection yields false, and a failed cast midway leaves the earlier elements in origin.
     */
    override fun addAll(elements: Collection<Runnable>): Boolean = PatchProxy.applyOneRefs(elements, this, RunnableBlockingQueue::class.java, "2").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else elements.map { origin.add(it as LabeledRunnable) }.fold(false) { acc, curr -> acc || curr } }
    override fun element(): Runnable = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "18").let { result -> if (result != PatchProxyResult::class.java) result as Runnable else origin.element() }
    override fun isEmpty(): Boolean = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "13").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else origin.isEmpty() }
    /**
     * Returns origin's own iterator, so removing through it removes from origin.
     */
    override fun iterator(): MutableIterator<Runnable> = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "4").let { result -> if (result != PatchProxyResult::class.java) result as MutableIterator<Runnable> else origin.iterator() }
    override fun peek(): Runnable? = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "19").let { result -> if (result != PatchProxyResult::class.java) result as Runnable? else origin.peek() }
    override fun poll(): Runnable? = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "17").let { result -> if (result != PatchProxyResult::class.java) result as Runnable? else origin.poll() }
    override fun remainingCapacity(): Int = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "22").let { result -> if (result != PatchProxyResult::class.java) (result as Number).toInt() else origin.remainingCapacity() }
    override fun remove(): Runnable = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "7").let { result -> if (result != PatchProxyResult::class.java) result as Runnable else origin.remove() }
    /**
     * Consults two ids in turn, "26" and then "25", before reading origin.size; contains and
     * remove(element) follow the same two-step lookup.
     */
    override val size: Int get() = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "26").let { result -> if (result != PatchProxyResult::class.java) (result as Number).toInt() else PatchProxy.apply(this, RunnableBlockingQueue::class.java, "25").let { inner -> if (inner != PatchProxyResult::class.java) (inner as Number).toInt() else origin.size } }
    override fun take(): Runnable = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "21").let { result -> if (result != PatchProxyResult::class.java) result as Runnable else origin.take() }
    override fun contains(element: Runnable?): Boolean = PatchProxy.applyOneRefs(element, this, RunnableBlockingQueue::class.java, "11").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else PatchProxy.applyOneRefs(element, this, RunnableBlockingQueue::class.java, "10").let { inner -> if (inner != PatchProxyResult::class.java) inner as Boolean else origin.contains(element as LabeledRunnable?) } }
    /**
     * Drains into a fresh list first and then copies it, so the returned count is the number taken
     * from origin, not what collection.addAll reported.
     */
    override fun drainTo(collection: MutableCollection<in Runnable>): Int = PatchProxy.applyOneRefs(collection, this, RunnableBlockingQueue::class.java, "23").let { result -> if (result != PatchProxyResult::class.java) (result as Number).toInt() else mutableListOf<Runnable>().also { origin.drainTo(it) }.also { collection.addAll(it) }.size }

    /**
     * Calls this.contains for every element without stopping early, so each check also passes
     * through the patch lookup; an empty collection yields true.
     */
    override fun containsAll(elements: Collection<Runnable>): Boolean {
        val result = PatchProxy.applyOneRefs(elements, this, RunnableBlockingQueue::class.java, "12")
        if (result != PatchProxyResult::class.java) { return result as Boolean }
        return elements.map {
            contains(it)
        }.fold(true) { acc, curr -> acc && curr }
    }

    /**
     * Calls remove(it) once per listed element, so at most one matching entry is removed for each;
     * the result is true if any removal succeeded.
     */
    override fun removeAll(elements: Collection<Runnable>): Boolean {
        val result = PatchProxy.applyOneRefs(elements, this, RunnableBlockingQueue::class.java, "8")
        if (result != PatchProxyResult::class.java) { return result as Boolean }
        return elements.map {
            remove(it)
        }.fold(false) { acc, curr -> acc || curr }
    }

    override fun remove(element: Runnable?): Boolean {
        return PatchProxy.applyOneRefs(element, this, RunnableBlockingQueue::class.java, "6").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else PatchProxy.applyOneRefs(element, this, RunnableBlockingQueue::class.java, "5").let { inner -> if (inner != PatchProxyResult::class.java) inner as Boolean else origin.remove(element as LabeledRunnable?) } }
    }

    /**
     * A null element fails the non-null cast before origin is reached.
     */
    override fun add(element: Runnable?): Boolean {
        return PatchProxy.applyOneRefs(element, this, RunnableBlockingQueue::class.java, "1").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else origin.add(element as LabeledRunnable) }
    }

    override fun offer(element: Runnable?): Boolean {
        return PatchProxy.applyOneRefs(element, this, RunnableBlockingQueue::class.java, "14").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else origin.offer(element as LabeledRunnable) }
    }

    /**
     * Unless the patch lookup supplies a result, this always throws UnsupportedOperationException.
     */
    override fun retainAll(elements: Collection<Runnable>): Boolean {
        return PatchProxy.applyOneRefs(elements, this, RunnableBlockingQueue::class.java, "9").let { result -> if (result != PatchProxyResult::class.java) result as Boolean else {
            throw UnsupportedOperationException()
        } }
    }

    /**
     * origin moves at most maxElements entries into the temporary list, e.g. 2 of 5 queued, and
     * the method returns 2.
     */
    override fun drainTo(collection: MutableCollection<in Runnable>, maxElements: Int): Int {
        val result = PatchProxy.applyObjectInt(RunnableBlockingQueue::class.java, "24", this, collection, maxElements)
        if (result != PatchProxyResult::class.java) { return (result as Number).toInt() }
        val list = mutableListOf<Runnable>()
        origin.drainTo(list, maxElements)
        collection.addAll(list)
        return list.size
    }

    /**
     * Blocks for up to timeout in unit and returns null if nothing arrives in that time.
     */
    override fun poll(timeout: Long, unit: TimeUnit): Runnable? {
        val result = PatchProxy.applyLongObject(RunnableBlockingQueue::class.java, "16", this, timeout, unit)
        if (result != PatchProxyResult::class.java) { return result as Runnable? }
        return origin.poll(timeout, unit)
    }

    /**
     * Blocks until origin has room, which for an unbounded origin is immediate.
     */
    override fun put(element: Runnable?) {
        if (PatchProxy.applyVoidOneRefs(element, this, RunnableBlockingQueue::class.java, "20")) { return }
        origin.put(element as LabeledRunnable)
    }

    /**
     * Only this member checks isSupport before asking PatchProxy; when that check is false, it
     * goes straight to origin.
     */
    override fun offer(element: Runnable?, timeout: Long, unit: TimeUnit): Boolean {
        if (PatchProxy.isSupport(RunnableBlockingQueue::class.java)) {
            val result = PatchProxy.applyThreeRefs(element, timeout, unit, this, RunnableBlockingQueue::class.java, "15")
            if (result != PatchProxyResult::class.java) { return result as Boolean }
        }
        return origin.offer(element as LabeledRunnable, timeout, unit)
    }
    /**
     * collectionToArray walks this queue's own size and iterator, so it goes through the patched
     * paths of those members.
     */
    fun toArray(): Array<Any?> = PatchProxy.apply(this, RunnableBlockingQueue::class.java, "27").let { result -> if (result != PatchProxyResult::class.java) result as Array<Any?> else collectionToArray(this) }

    fun <T : Any?> toArray(array: Array<T>): Array<T> = PatchProxy.applyOneRefs(array, this, RunnableBlockingQueue::class.java, "28").let { result -> if (result != PatchProxyResult::class.java) result as Array<T> else collectionToArray(this, array as Array<Any?>) as Array<T> }
}
