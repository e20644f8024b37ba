/*
 * Runs the enter transition of a preview overlay image. `initFromArguments` reads origin geometry
 * and target size from a Bundle, and the owner sets the views, callback, image path, image size
 * and crop flag. `playTransition` then loads a half-screen bitmap, derives the final size from the
 * image size, scale and rotation, and animates the image view's translation and layout size from
 * the origin box to the target box over 300 ms while raising the callback's end alpha. On
 * completion the bitmap becomes the video player's cover, the image view is hidden and the
 * callback's animation is cancelled. `getViewInfo` separately measures a RecyclerView item's
 * position and size relative to the content area.
 */
package app.preview.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.album.core.DisplayUtils
import device.DeviceTypeUtil
import app.album.core.ImageScaleCalculator
import app.album.preview.ShareViewInfo
import app.base2.MainThreadAnimatorListener
import com.velbeno.gifshow.album.viewbinder.AbsSelectedItemViewBinder
import com.velbeno.gifshow.album.widget.preview.KsAlbumVideoPlayerView
import media.ItemView
import albumpreview.TransitionInterpolators
import java.text.DecimalFormat
import bitmaps.BitmapLoader
import imaging.ImageSize
import util.ViewUtils
import selection.SelectedItemHolder

class PreviewTransitionHelper {

    /**
     * The animated view: `setViewSize` changes its layout size, and `playTransition` changes its
     * translation and visibility.
     */
    var imageView: ImageView? = null
    private var containerView: View? = null
    /**
     * Only checked for non-null in `playTransition`; the transition never touches it otherwise.
     */
    @JvmField
    var viewPager: ViewPager? = null
    private var animating = false

    /**
     * true if the animation is to be close animation
     */
    private var closeAnimation = false
    /**
     * the origin scale view size.
     */
    var originWidth: Int = 0
    var originHeight: Int = 0
    /**
     * Float division, so an originHeight of 0 yields Infinity or NaN rather than throwing.
     */
    private var originRatio = 0F
    private var originX = 0
    private var originY = 0
    /**
     * The target size defaults to the full screen until `initFromArguments` or `loadBitmap`
     * replaces it.
     */
    private var targetWidth = DisplayUtils.getScreenWidth()
    private var targetHeight = DisplayUtils.getScreenHeight()
    private var screenWidth = DisplayUtils.getScreenWidth()
    private var screenHeight = DisplayUtils.getScreenHeight()
    /**
     * Starting translation in pixels; it stays 0 unless the size guard in `initFromArguments`
     * passes.
     */
    private var startX = 0
    private var startY = 0

    /**
     * ratio of the enter target size, only set when passed in the arguments.
     */
    private var enterRatio: Float? = null

    private var startScale = 1f

    private var pivotX = 0f

    private var pivotY = 0f

    /**
     * Cached decoded image, reused by `loadBitmap` and handed to the video cover in
     * `displayOriginImage`.
     */
    private var bitmap: Bitmap? = null

    private var bitmapRatio = 0F

    private var lastImagePath: String? = null
    // Set by the owner before the transition plays, as imageView and callback are.
    var imagePath: String? = null
    var imageSize: ImageSize? = null
    /**
     * Selects the `loadBitmap` branch: true keeps the decoded bitmap, false letterboxes it onto a
     * black half-screen canvas, and null discards it.
     */
    var useCrop: Boolean? = null
    /**
     * Both are written only by `updateScale`; a rotation of 90 or 270 swaps image width and height
     * when the target size is computed.
     */
    private var scale: Float = 1.0f
    private var rotation: Int = 0
    /**
     * Holds the enter set so that a second `playTransition` call during a run returns early.
     */
    private var animatorSet: AnimatorSet? = null
    var closeAnimatorSet: AnimatorSet? = null
    /**
     * Without a callback, `playTransition` does nothing at all.
     */
    var callback: AnimationDriver? = null

    fun initFromArguments(arguments: Bundle, isViewPager: Boolean, fragment: Fragment?) {
        // A missing fragment, activity or intent extra yields 0, which triggers the fallback
        // below.
        screenHeight = fragment?.activity?.intent?.getIntExtra("key_enter_default_height", 0) ?: 0
        if (screenHeight <= 0) {
            screenHeight = fragment?.activity?.let { ViewUtils.getDisplayHeight(it) } ?: DisplayUtils.getScreenHeight()
        }
        screenWidth = fragment?.activity?.let { ViewUtils.getDisplayWidth(it) } ?: DisplayUtils.getScreenWidth()
        originWidth = arguments.getInt("key_origin_width", 0)
        originHeight = arguments.getInt("key_origin_height", 0)
        originRatio = originWidth.toFloat() / originHeight
        // When the keys are absent, the target falls back to the screen dimensions just computed.
        targetWidth = arguments.getInt("key_enter_target_width", screenWidth)
        targetHeight = arguments.getInt("key_enter_target_height", screenHeight)
        closeAnimation = arguments.getBoolean("key_close_animation", false)

        arguments.let {
            if (it.containsKey("key_enter_ratio")) {
                // Since `containsKey` is checked first, the default applies only when the stored
                // value is not a Float; that default uses integer division, so 1080/1920 becomes 0
                // and then 0f.
                enterRatio = it.getFloat("key_enter_ratio", if (targetHeight != 0) (targetWidth / targetHeight).toFloat() else 0f)
            }
        }
        originX = arguments.getInt("key_origin_x", 0)
        originY = arguments.getInt("key_origin_y", 0)
        // Only when all four sizes are nonzero and the host is a pager does the view start at the
        // origin position and size; otherwise it starts at translation 0,0 with its current size.
        if (originWidth != 0 && originHeight != 0 && targetWidth != 0 && targetHeight != 0 && isViewPager) {
            startX = originX
            startY = originY
            setViewSize(originWidth.toFloat(), originHeight.toFloat())
        }
    }

    fun playTransition() {
        if (viewPager == null || imageView == null) return
        callback?.let {
            // In close mode there is no enter animation; the callback's animation is cancelled
            // immediately.
            if (closeAnimation) {
                it.cancelAnimation()
                return
            }
            if (animatorSet?.isRunning == true) return
            // Must run before the animators are built, because it may rewrite targetWidth and
            // targetHeight, which fix the translation end values here and are read by the size
            // animator on each frame.
            loadBitmap()
            // The end translation centres the target box, e.g. screenWidth 1080 and targetWidth
            // 720 give (1080 - 720) / 2f = 180f.
            val translateX = ObjectAnimator.ofFloat(imageView, "translationX", startX.toFloat(), ((screenWidth - targetWidth) / 2f))
            val translateY = ObjectAnimator.ofFloat(imageView, "translationY", startY.toFloat(), ((screenHeight - targetHeight) / 2f))
            val enterAlphaAnimator = ValueAnimator.ofFloat(0f, 1f)
            enterAlphaAnimator?.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    callback?.setEndAlpha(animation.animatedValue as Float)
                }
            })
            // Lerps the layout size from the origin to the target, e.g. originWidth 200,
            // targetWidth 1080 and progress 0.5 give 640.
            val sizeAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    setViewSize(originWidth + (targetWidth - originWidth) * progress, originHeight + (targetHeight - originHeight) * progress)
                }
            }
            // The four animators start together, and the set's interpolator and 300 ms duration
            // apply to every child.
            val seasonalInAnimation = AnimatorSet().apply {
                playTogether(translateX, translateY, sizeAnimator, enterAlphaAnimator)
                addListener(object : MainThreadAnimatorListener() {
                    override fun onAnimationStarted(animation: Animator?) {
                        imageView?.visibility = View.VISIBLE
                    }

                    // On end the video cover is set first, then the overlay image view is hidden,
                    // then the callback animation is cancelled.
                    override fun onAnimationEndOnMain(animation: Animator?) {
                        displayOriginImage()
                        imageView?.visibility = View.INVISIBLE
                        callback?.cancelAnimation()
                    }
                })
                interpolator = TransitionInterpolators.defaultInterpolator()
                duration = 300L
            }
            seasonalInAnimation.start()
            // Stored after start so that the `isRunning` guard above can see this run.
            animatorSet = seasonalInAnimation
            animating = true
        }
    }

    private fun displayOriginImage() {
        // Returns silently unless the overlay is an ItemView holding a
        // KsAlbumVideoPlayerView with a controller.
        val itemView: ItemView = callback?.getOverlay() ?: return
        val videoPlayerView = itemView.item?.videoPlayerView ?: return
        if (videoPlayerView.playerController == null) return
        // The cover shows whatever `loadBitmap` last produced, which may be null.
        videoPlayerView.coverView.setImageBitmap(bitmap)
        val listener = PreviewEndDelegate(itemView)
        // The end delegate is registered on the controller under the TAG key.
        videoPlayerView.playerController?.addListener(TAG, listener)
    }

    private fun loadBitmap() {
        // Reloads only when the path differs from lastImagePath or nothing is cached; otherwise
        // the whole method, including the target-size update, is skipped.
        if (imagePath != lastImagePath || bitmap == null) {
            // The decode is bounded by half the screen in each dimension, e.g. 540x960 on a
            // 1080x1920 screen.
            bitmap = BitmapLoader.load(imagePath, screenWidth / 2, screenHeight / 2, false)
            bitmap = when (useCrop) {
                true -> bitmap
                false -> {
                    bitmap?.let {
                        val fullW = screenWidth.toFloat() / 2
                        val fullH = screenHeight.toFloat() / 2
                        val bitmapRatioW = it.width / fullW
                        val bitmapRatioH = it.height / fullH
                        val df = DecimalFormat(".00")
                        // Compares the two scale ratios rounded to two decimals, so nearly
                        // matching aspects skip the redraw. Example: a 540x720 bitmap on a 540x960
                        // half-screen gives 1.00 against 0.75, which differ.
                        if (df.format(bitmapRatioW) != df.format(bitmapRatioH)) {
                            val src = Rect(0, 0, it.width, it.height)
                            val dst: Rect
                            // A relatively wider bitmap fits the width with bars above and below;
                            // otherwise it fits the height with bars left and right. In the
                            // 540x720 case, bitmapHeight is 720, so dst spans y from 120 to 840.
                            if (bitmapRatioW > bitmapRatioH) {
                                val bitmapHeight = it.height * fullW / it.width
                                dst = Rect(0, ((fullH / 2) - bitmapHeight / 2).toInt(), fullW.toInt(), ((fullH / 2) + bitmapHeight / 2).toInt())
                            } else {
                                val bitmapWidth = it.width * fullH / it.height
                                dst = Rect(((fullW / 2) - bitmapWidth / 2).toInt(), 0, ((fullW / 2) + bitmapWidth / 2).toInt(), fullH.toInt())
                            }
                            // Black-filled canvas of half-screen size onto which the scaled bitmap
                            // is drawn.
                            val originBitmap = Bitmap.createBitmap(fullW.toInt(), fullH.toInt(), Bitmap.Config.ARGB_8888)
                            val paint = Paint()
                            val canvas = Canvas(originBitmap)
                            paint.color = Color.BLACK
                            canvas.drawRect(0F, 0F, fullW, fullH, paint)
                            canvas.drawBitmap(it, src, dst, paint)
                            // Yields the composite as the new bitmap value in place of the decoded
                            // one.
                            it.let { originBitmap }
                        } else {
                            it
                        }
                    }
                }
                // A null useCrop drops the bitmap, so none of the steps below run.
                null -> null
            }
            bitmap?.let {
                // Must precede the target computation, which reads the scale and rotation this
                // sets.
                updateScale()
                //If the ratio is different, the crop mode should also be different.
                val ratio = it.width.toFloat() / it.height
                val originRatio = originWidth.toFloat() / originHeight
                // Without imageSize the target is the full screen; otherwise it is the scaled
                // image size, with the axes swapped for 90 or 270 degrees. For example, 4000x3000
                // at scale 0.27 and rotation 90 gives 810x1080.
                targetWidth = if (imageSize == null) {
                    screenWidth
                } else {
                    if (rotation == 90 || rotation == 270) {
                        (imageSize!!.height * scale).toInt()
                    } else {
                        (imageSize!!.width * scale).toInt()
                    }
                }
                targetHeight = if (imageSize == null) {
                    screenHeight
                } else {
                    if (rotation == 90 || rotation == 270) {
                        (imageSize!!.width * scale).toInt()
                    } else {
                        (imageSize!!.height * scale).toInt()
                    }
                }
                // A bitmap relatively narrower than the origin box, e.g. 0.5625 against 1.0, is
                // cropped to fill it; otherwise it is fitted whole.
                imageView?.scaleType = if (ratio < originRatio) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                imageView?.setImageBitmap(it)
                bitmapRatio = it.width.toFloat() / it.height
            }
        }
    }

    fun updateScale() {
        callback?.let {
            // Without an overlay, scale and rotation keep their previous values, initially 1.0 and
            // 0.
            if (it.getOverlay() == null) return
            val imageView = it.getOverlay()?.item?.scaleImageView
            scale = ImageScaleCalculator.calculate(imageView, imageSize, imagePath)
            // Throws if imagePath is null while an overlay is present.
            rotation = BitmapLoader.getRotationDegree(imagePath!!)
        }

    }

    /**
     * Does nothing without an imageView, and assumes the view already has layout params. Floats
     * are truncated toward zero, and reassigning the params requests a new layout.
     */
    fun setViewSize(width: Float, height: Float) {
        imageView?.apply {
            val layoutParams = layoutParams
            layoutParams.width = width.toInt()
            layoutParams.height = height.toInt()
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Returns the on-screen position and size of the item at [index] in [recyclerView].
     */
    fun getViewInfo(recyclerView: RecyclerView?, index: Int, ratio: Float? = null, useItemContentLayout: Boolean = false): ShareViewInfo {
        // When recyclerView is null or the item at index has no bound view holder, the result is a
        // default ShareViewInfo.
        recyclerView?.findViewHolderForAdapterPosition(index)?.itemView?.let {
            val locations = IntArray(2)
            it.getLocationOnScreen(locations)
            /*这个图片左边和屏幕左边距陈 = ImageView离屏幕左边的距离 - 整个Activity离屏幕左边的距离*/
            val viewLeft = locations[0] - DisplayUtils.getContentLeft(it)
            var top = locations[1] - DisplayUtils.getContentTop(it)
            if (DeviceTypeUtil.isFoldableDevice() && DisplayUtils.getContentTop(it) == 0) {
                //内容区顶部为0时，改用状态栏高度计算顶部距离
                top = locations[1] - ViewUtils.getStatusBarHeight(DisplayUtils.getAppContext())
            }
            var viewWidth = it.width
            var viewHeight = it.height
            // When requested and the holder is a SelectedItemHolder, the box narrows to the
            // binder's scaleLayout: its top offset is added and its size replaces the item's,
            // while the left edge stays the same. The binder cast throws if the binder is of
            // another type.
            if (useItemContentLayout) {
                val holder = recyclerView?.findViewHolderForAdapterPosition(index)
                if (holder is SelectedItemHolder) {
                    val binder = holder.getViewBinder() as AbsSelectedItemViewBinder
                    binder.scaleLayout?.let {
                        top += it.top
                        viewWidth = it.width
                        viewHeight = it.height
                    }
                }
            }
            // The ratio is passed through unchanged; the remaining arguments are fixed.
            return ShareViewInfo(viewLeft, top, viewWidth, viewHeight, ratio, true, 0, null)
        }
        return ShareViewInfo()
    }

    companion object {
        /**
         * Key under which `displayOriginImage` registers its listener on the player controller.
         */
        private const val TAG = "TransitionHelper"
    }
}
