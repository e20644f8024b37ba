package frame.timing

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * 运行在某个 Handler 所在线程上的协程分发器。
 */
public abstract class FrameDispatcher : MainCoroutineDispatcher()

/**
 * Posts every block to [handler]; the immediate variant runs it in place when already on the handler's thread.
 */
public class HandlerFrameDispatcher(
    private val handler: Handler,
    private val name: String? = null,
    private val invokeImmediately: Boolean = false
) : FrameDispatcher() {

    override val immediate: HandlerFrameDispatcher =
        if (invokeImmediately) this else HandlerFrameDispatcher(handler, name, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = name ?: handler.toString()
}
