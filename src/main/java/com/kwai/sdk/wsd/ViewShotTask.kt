/*
 * Captures a view tree into a bitmap. run() checks the root's size and takes a pooled or new
 * RGB_565 bitmap, then posts the drawing to the main looper. There the root draws itself, and each
 * visible TextureView's bitmap, plus each SurfaceView's copy when enabled, is painted over it at
 * the offset built from its ancestor chain. The result is scaled if a target size differs and
 * handed to the callback. It is then put back into a static pool. That pool is a weak set shared
 * by all tasks and guarded by one lock, so bitmaps can be reused across captures or dropped by
 * garbage collection.
 */
package com.kwai.sdk.wsd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import app.callback13.Logger2
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.LinkedList
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Holds only a weak reference to the root, so a detached view can still be collected; targetWidth
 * and targetHeight take effect only when both are non-null.
 */
class ViewShotTask(
    private val rootViewReference: WeakReference<View>,
    private val logger: Logger2?,
    private val captureSurfaceViews: Boolean,
    private val callback: ShotCallback?,
    private val targetWidth: Int?,
    private val targetHeight: Int?
) : Runnable {

    /**
     * Holds -1 before run, -2 once run starts, and the capture time in milliseconds after a
     * successful capture.
     */
    private var elapsedMillis: Long = -1

    override fun run() {
        elapsedMillis = -2
        try {
            // captureView returns as soon as it has posted, so this catch covers only the size
            // check and allocation; drawing failures are caught inside the posted block.
            captureView(rootViewReference)
        } catch (t: Throwable) {
            logger?.e("ViewShotTask captureView: something wrong when capturing: $t")
            callback?.onResult(null, ShotResultMsg.ROOT_VIEW_DRAW_EXCEPTION.result)
        }
    }

    // Collects the leaf views below the given view
    fun collectViews(rootView: View): List<View> {
        // A ViewGroup with no children adds nothing, and groups themselves never appear: only
        // non-group views, in depth-first child order.
        return if (rootView is ViewGroup) {
            mutableListOf<View>().apply {
                for (i in 0 until rootView.childCount) {
                    val child = rootView.getChildAt(i)
                    addAll(collectViews(child))
                }
            }
        } else {
            listOf(rootView)
        }
    }

    fun captureView(rootViewReference: WeakReference<View>) {
        // If the root has already been collected, no callback is made at all.
        val nonNullRootView = rootViewReference.get() ?: return
        val width = nonNullRootView.width
        val height = nonNullRootView.height
        // A view that has not been laid out yet has zero size and lands here.
        if (width <= 0 || height <= 0) {
            logger?.e("ViewShotTask captureView: Impossible to snapshot the view for its size: w=$width, h=$height")
            callback?.onResult(null, ShotResultMsg.VIEW_SIZE_ERROR.result)
            return
        }
        val startTime = System.currentTimeMillis()
        var bmp: Bitmap? = null
        // Same lookup as obtain(): a pooled bitmap of exactly the root's size is taken out of the
        // pool and erased, otherwise a new one is created.
        synchronized(bitmapPoolLock) {
            weakBitmaps.find { wr ->
                wr.width == width && wr.height == height
            }?.let {
                weakBitmaps.remove(it)
                it.eraseColor(Color.TRANSPARENT)
                bmp = it
            }
        }
        val finalBmp = bmp ?: Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
        // Wrapped weakly again so the queued runnable does not keep the view alive; if it is gone
        // by then, no result is delivered.
        val nullableRootView = WeakReference(nonNullRootView)
        // Drawing and the callback both run on the main thread.
        Handler(Looper.getMainLooper()).post {
            try {
                val rootView = nullableRootView.get() ?: return@post
                val canvas = Canvas(finalBmp)
                // The root draws the ordinary views first; texture and surface content is painted
                // over this base in the loop below.
                rootView.draw(canvas)

                val allViews = collectViews(rootView)
                for (view in allViews) {
                    when (view) {
                        is TextureView -> {
                            if (view.visibility != View.VISIBLE) {
                                continue
                            }
                            val opaque = view.isOpaque
                            // Opacity is cleared before the copy and restored once this view is
                            // handled.
                            view.isOpaque = false
                            var viewBitmap: Bitmap? = null
                            try {
                                // The copy goes into a pooled bitmap sized to the view, so
                                // repeated captures can reuse it.
                                viewBitmap = view.getBitmap(
                                    obtain(
                                        view.width,
                                        view.height
                                    )
                                )
                            } catch (t: Throwable) {
                                logger?.e("ViewShotTask processTextureView: failed for ${t.localizedMessage}")
                            }
                            if (viewBitmap == null) {
                                view.isOpaque = opaque
                                continue
                            }
                            try {
                                val saveCount = canvas.save()
                                // Translates the canvas through each ancestor so the texture
                                // bitmap, drawn at 0,0, lands at the view's position within the
                                // root; restoreToCount then pops every save that computeViewMatrix
                                // added.
                                val root = this.rootViewReference.get()
                                if (root != null) {
                                    computeViewMatrix(canvas, root, view)
                                }
                                canvas.drawBitmap(viewBitmap, 0f, 0f, paint)
                                canvas.restoreToCount(saveCount)
                                recycle(viewBitmap)
                                view.isOpaque = opaque
                            } catch (t: Throwable) {
                                logger?.e("TAG processTextureView: failed for ${t.localizedMessage}")
                            }
                        }
                        is SurfaceView -> {
                            if (captureSurfaceViews) {
                                drawSurfaceView(view, canvas, paint)
                            }
                        }
                        else -> {
                            // ignore
                        }
                    }
                }

                // Scales only when both targets are given and at least one differs. For example, a
                // 1080x1920 root with a 540x960 target yields a half-size copy, and the full-size
                // bitmap goes back to the pool.
                val resultBitmap =
                    if (targetWidth != null && targetHeight != null &&
                        (targetWidth != width || targetHeight != height)
                    ) {
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            finalBmp,
                            targetWidth, targetHeight, true
                        )
                        recycle(finalBmp)
                        scaledBitmap
                    } else {
                        finalBmp
                    }
                // Measured from before the post, so the time spent waiting in the main queue is
                // included.
                elapsedMillis = System.currentTimeMillis() - startTime
                callback?.onResult(resultBitmap, ShotResultMsg.SHOT_SUCCESS.result)
                // The result goes back into the pool as soon as the callback returns.
                recycle(resultBitmap)
            } catch (t: Throwable) {
                logger?.e("ViewShotTask captureView: something wrong when capturing: $t")
                callback?.onResult(null, ShotResultMsg.ROOT_VIEW_DRAW_EXCEPTION.result)
            }
        }
    }

    /**
     * Below API N it draws the drawing cache at 0,0 with no ancestor offset. From N on it uses
     * PixelCopy and blocks the calling thread, which is the main thread when called from
     * captureView.
     */
    fun drawSurfaceView(view: SurfaceView, canvas: Canvas, paint: Paint) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val cache: Bitmap? = view.drawingCache
            cache?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
        } else {
            // The latch keeps this thread waiting until the copy has been drawn, so the canvas is
            // complete before scaling and the callback.
            val latch = CountDownLatch(1)
            val bitmap =
                obtain(view.width, view.height)
            try {
                // The callback draws the bitmap whatever copyResult reports.
                PixelCopy.request(
                    view,
                    bitmap,
                    { copyResult ->
                        val saveCount = canvas.save()
                        val root = rootViewReference.get()
                        if (root != null) {
                            computeViewMatrix(canvas, root, view)
                        }
                        canvas.drawBitmap(bitmap, 0f, 0f, paint)
                        canvas.restoreToCount(saveCount)
                        recycle(bitmap)
                        latch.countDown()
                    },
                    pixelCopyHandler
                )
                // This blocks for at most 5 seconds, or less if the copy callback counts the latch
                // down first. The callback runs on pixelCopyHandler's thread, since this one waits.
                latch.await(5, TimeUnit.SECONDS)
            } catch (t: Throwable) {
                logger?.e("TAG processSurfaceView: failed for ${t.localizedMessage}")
            }
        }
    }

    /**
     * Applies to the canvas, and mirrors into the returned matrix, each ancestor's offset from the
     * root down to the view. For each one it adds left and translationX, then rotation about the
     * pivot, then scale. A left already counts the parent's padding. Example: a parent at left=100
     * with paddingLeft=8 holding a view at left=18 gives an x offset of 118.
     */
    fun computeViewMatrix(canvas: Canvas, rootView: View, view: View): Matrix {
        val matrix = Matrix()
        val parents = LinkedList<View>()
        var targetParent: View? = view
        // Collects the view and each ancestor below the root, outermost last. The walk stops on
        // reaching the root, which is not added, or a view with no parent.
        while (targetParent?.parent != null) {
            parents.add(targetParent)
            targetParent = targetParent.parent as View
            if (targetParent == rootView) {
                break
            }
        }
        // Reversed so transforms apply from the outermost ancestor inward to the view itself.
        parents.reverse()
        for (parent in parents) {
            // Each level adds one save; the caller's restoreToCount with its earlier count removes
            // them all.
            canvas.save()
            val tx = parent.left + parent.translationX
            val ty = parent.top + parent.translationY
            canvas.translate(tx, ty)
            canvas.rotate(parent.rotation, parent.pivotX, parent.pivotY)
            canvas.scale(parent.scaleX, parent.scaleY)

            matrix.postTranslate(tx, ty)
            matrix.postRotate(parent.rotation, parent.pivotX, parent.pivotY)
            matrix.postScale(parent.scaleX, parent.scaleY)
        }
        return matrix
    }

    /**
     * Receives a null bitmap with an error message, or the captured bitmap with the success
     * message.
     */
    interface ShotCallback {
        fun onResult(bitmap: Bitmap?, msg: String)
    }

    enum class ShotResultMsg(val result: String) {
        VIEW_SIZE_ERROR("viewSizeError"),
        ROOT_VIEW_DRAW_EXCEPTION("rootDrawCatchError"),
        SHOT_SUCCESS("shotSuccess")
    }

    companion object {
        /**
         * A weak set keeps a bitmap only while something else references it, and adding the same
         * bitmap twice keeps a single entry.
         */
        private val weakBitmaps = Collections.newSetFromMap(WeakHashMap<Bitmap, Boolean>())
        private val bitmapPoolLock = Any()

        /** PixelCopy reports here, off the main thread that waits for the copy. */
        private val pixelCopyHandler by lazy {
            // The thread is started on first use, shared by all tasks, and never quit.
            Handler(HandlerThread("ViewShotTask-PixelCopy").apply { start() }.looper)
        }

        /**
         * Matches on width and height only; pooled bitmaps are not checked for config.
         */
        fun obtain(width: Int, height: Int): Bitmap {
            synchronized(bitmapPoolLock) {
                weakBitmaps.find { wr ->
                    wr.width == width && wr.height == height
                }?.let {
                    weakBitmaps.remove(it)
                    it.eraseColor(Color.TRANSPARENT)
                    return it
                }
            }
            return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        }

        /**
         * This only returns the bitmap to the pool; Bitmap.recycle is not called.
         */
        fun recycle(bitmap: Bitmap) {
            synchronized(bitmapPoolLock) {
                weakBitmaps.add(bitmap)
            }
        }
    }
}
