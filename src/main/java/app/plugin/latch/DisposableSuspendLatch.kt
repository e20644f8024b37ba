package app.plugin.latch

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Semaphore

class DisposableSuspendLatch {

    /**
     * Created with its only permit taken, so acquire suspends until a release.
     */
    var semaphore = Semaphore(1, 1)

    val locked = AtomicBoolean(true)

    fun isLocked(): Boolean {
        return locked.get()
    }

    override fun toString(): String {
        return super.toString() + "[isLocked = " + isLocked() + "]"
    }

    suspend fun await() {
        // Fast path: no suspension once unlocked.
        if (!isLocked()) return
        // Wait for a permit and hand it straight back so other waiters can pass too.
        semaphore.acquire()
        semaphore.release()
    }
}
