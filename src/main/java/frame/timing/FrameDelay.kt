/*
 * Suspends a coroutine until the next Choreographer frame, and builds Handlers and handler-backed
 * frame dispatchers. awaitFrame() uses the cached Choreographer when there is one. Otherwise it
 * hops to Dispatchers.Main, where postOnChoreographer() fetches and caches the instance before
 * posting the frame callback. That callback resumes the continuation with the frame time.
 */
package frame.timing

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

@Volatile
private var choreographer: Choreographer? = null

/**
 * 运行在主线程 Looper（异步 Handler）上的分发器，创建失败时为 null。
 */
@JvmField
@Deprecated("Use Dispatchers.Main instead", level = DeprecationLevel.HIDDEN)
public val mainDispatcher: FrameDispatcher? =
    runCatching { HandlerFrameDispatcher(createHandler(Looper.getMainLooper(), true)) }.getOrNull()

@JvmName("from")
@JvmOverloads
public fun Handler.frameDispatcher(name: String? = null): FrameDispatcher = HandlerFrameDispatcher(this, name)

/**
 * 创建 Handler；需要异步时，API 28 起使用 createAsync，否则尝试带 async 参数的构造函数，找不到时退回普通 Handler。
 */
public fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
        return Handler(looper)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    }
    // Only a missing constructor falls back to a plain Handler; errors from newInstance, or from
    // createAsync above, are not caught.
    val ctor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (ignored: NoSuchMethodException) {
        return Handler(looper)
    }
    return ctor.newInstance(looper, null, true)
}

/**
 * 挂起直到下一帧，并返回该帧的时间。
 */
public suspend fun awaitFrame(): Long {
    // Choreographer.getInstance() returns the instance for the calling thread's Looper, so the
    // first lookup is sent to Dispatchers.Main rather than made on the caller's thread.
    val choreographer = choreographer
        ?: return suspendCancellableCoroutine { cont ->
            Dispatchers.Main.dispatch(
                EmptyCoroutineContext,
                Runnable { postOnChoreographer(cont) }
            )
        }
    return suspendCancellableCoroutine { cont ->
        choreographer.scheduleFrame(cont)
    }
}

private fun Choreographer.scheduleFrame(cont: CancellableContinuation<Long>) {
    postFrameCallback { resumeWithFrame(cont, it) }
}

private fun resumeWithFrame(cont: CancellableContinuation<Long>, frameTime: Long) {
    // resumeUndispatched resumes the coroutine inside the frame callback, without posting again,
    // when its dispatcher is Dispatchers.Main; the value is the Choreographer's frame time in
    // nanoseconds.
    with(cont) { Dispatchers.Main.resumeUndispatched(frameTime) }
}

private fun postOnChoreographer(cont: CancellableContinuation<Long>) {
    val choreographer = choreographer
        ?: Choreographer.getInstance()!!.also { choreographer = it }
    choreographer.scheduleFrame(cont)
}
