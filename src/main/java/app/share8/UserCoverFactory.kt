/*
 * Renders and stores user share covers for an OperationModel through static helpers that receive
 * an ElapsedTimeTask and call back into it for avatars, config, card drawing and fallbacks. Avatar
 * bitmaps come from image requests built from the user's avatar list or single avatar URI, or from
 * a placeholder resource. createUserCard paints a card: a blurred preview or a solid colour, a
 * bordered avatar, the name, and a bottom band with the fan and follow counts. The two Observable
 * builders run the load-and-save work on KwaiSchedulers.ASYNC, name the JPEG after the user id,
 * and deliver the updated model on the Android main thread.
 */
package app.share8

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.kwai.framework.model.user.User
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.image.tools.HeadImageSize
import com.velbeno.gifshow.share.OperationModel
import com.velbeno.gifshow.util.BitmapUtil
import com.velbeno.gifshow.util.ShareCardDimens
import com.velbeno.image.callercontext.ImageCallerContext
import com.velbeno.image.fresco.wrapper.DrawableFuture
import com.velbeno.image.fresco.wrapper.FrescoWrapper
import app.base2.CommonUtil
import app.base2.MediaItem
import app.base2.StringLimiter
import app.image.request.ImageRequestUtils
import app.image.avatar.AvatarRequestUtils
import app.image.option.AvatarImageOptions
import files.factory.AppPathProvider
import app.schedulers.KwaiSchedulers
import io.reactivex.Observable
import io.reactivex.functions.Function
import plugin3.ServiceLocator
import app.model6.ShareInfo
import util.text2.StringUtils
import app.blur.StackBlur
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable

object UserCoverFactory {
    @JvmStatic
    fun getDefaultHeadBitmap(provider: ElapsedTimeTask): Bitmap {
        // The drawable resource must be a BitmapDrawable, otherwise the cast throws.
        return (CommonUtil.drawable(2131233287) as BitmapDrawable).bitmap
    }

    @JvmStatic
    fun getHeaderBitmap(provider: ElapsedTimeTask, user: User): Bitmap? {
        var bitmap: Bitmap? = null
        var drawable: Drawable? = null
        try {
            // Only the first request built for the BIG size is fetched; an empty list throws
            // IndexOutOfBoundsException, which the catch below turns into a null result.
            val imageRequests = ImageRequestUtils.buildHeaderImageRequests(user, HeadImageSize.BIG)
            val closeableReference = DrawableFuture.create()
            val imageRequest = imageRequests[0]
            val builder = ImageCallerContext.builder()
            builder.setModule(":ks-components:common-widget")
            FrescoWrapper.fetchDrawable(imageRequest, closeableReference, builder.build())

            // 取得所需图片
            drawable = closeableReference.get()
            // Non-bitmap drawables are ignored, so the result is null for them as well as for
            // failures.
            val drawableFinal = if (drawable is BitmapDrawable) drawable else null
            if (drawableFinal != null) {
                bitmap = (drawableFinal as BitmapDrawable).bitmap
            }
        } catch (e: Exception) {
            // Every exception is swallowed and reported as null, which lets downloadUserCover fall
            // through to the default head bitmap.
            e.printStackTrace()
            bitmap = null
        }

        return bitmap
    }

    /**
     * 生成用户分享卡片
     *
     * @return bitmap
     */
    @JvmStatic
    fun createUserCard(provider: ElapsedTimeTask, user: User): Bitmap? {
        // The small (true) request supplies the avatar circle, and the full-size (false) request
        // supplies the blurred background.
        val headBitmap: Bitmap? = provider.loadAvatarBitmap(user, true)
        val previewBitmap: Bitmap? = provider.loadAvatarBitmap(user, false)
        // Counts default to 0 when mOwnerCount is missing, so the captions always contain a
        // number.
        val fanString = StringUtils.valueOf(
            if (user.mOwnerCount == null) 0L else user.mOwnerCount!!.mFan.toLong()
        )
        val followString = StringUtils.valueOf(
            if (user.mOwnerCount == null) 0L else user.mOwnerCount!!.mFollow.toLong()
        )
        // MediaItem only carries values: path is the name, name is the fan caption, title is the
        // follow caption, thumbnail is the avatar, and type is a colour id.
        val pathInfo = MediaItem()
        pathInfo.path = StringLimiter.limit(if (user.mName == null) "" else user.mName, 10)
        pathInfo.name = CommonUtil.res().getString(2131768692, fanString)
        pathInfo.title = CommonUtil.res().getString(2131768693, followString)
        pathInfo.thumbnail = headBitmap
        // Default-head and banned users get a flat background colour instead of a preview of their
        // avatar; only the other users get the preview set.
        if (user.mIsDefaultHead || user.isBanned) {
            pathInfo.type = 2131105378
        } else {
            pathInfo.preview = previewBitmap
        }
        val cardHeadBitmap = pathInfo.thumbnail
        val cardPreviewBitmap = pathInfo.preview
        val backgroudColorId = pathInfo.type
        val headCamption = pathInfo.path
        val fanCaption = pathInfo.name
        val followCaption = pathInfo.title
        val width: Int = ShareCardDimens.cardWidth
        val height: Int = ShareCardDimens.cardHeight
        val resultBitmap: Bitmap = Bitmap.createBitmap(
            width,
            height, Bitmap.Config.ARGB_8888
        )
        val dst = Rect(0, 0, width, height)
        val canvas = Canvas(resultBitmap)
        val paint: Paint = Paint()
        paint.setAntiAlias(true)
        // When a preview exists, it is scaled to the card size and blurred in place before
        // drawing; otherwise the colour from type fills the card.
        if (cardPreviewBitmap != null) {
            val preview = BitmapUtil.scaleBitmap(
                cardPreviewBitmap, width,
                height, Bitmap.Config.ARGB_8888
            )
            StackBlur.blur(preview, 0, 0, width, height, 0, 0xc8)
            canvas.drawBitmap(preview, null as Rect?, dst, null as Paint?)
        } else {
            paint.setColor(CommonUtil.color(backgroudColorId))
            canvas.drawRect(dst, paint)
        }

        // 绘制用户头像
        paint.setColor(CommonUtil.color(2131105376))
        val headY: Int = CommonUtil.dip2px(24.0f)
        val headWidth: Int = ShareCardDimens.avatarSize
        // The avatar is centred horizontally. For example, with a 500px card and a 120px avatar,
        // headX = 190 and the circle centre is at x = 250.
        val headX: Int = (width - headWidth) / 2
        val radius: Int = (headWidth / 2)
        // The circle is drawn first with radius (avatar + border) / 2, so it shows as a ring
        // extending border/2 past the avatar that covers it.
        canvas.drawCircle(
            (headX + radius).toFloat(),
            (headY + radius).toFloat(),
            ((headWidth + ShareCardDimens.avatarBorder) / 2).toFloat(),
            paint
        )
        // A centre crop to a headWidth square keeps the avatar's proportions inside the ring.
        canvas.drawBitmap(
            BitmapUtil.cropBitmap(
                cardHeadBitmap, headWidth, headWidth,
                BitmapUtil.BitmapCropMode.CENTER
            ), headX.toFloat(),
            headY.toFloat(), null as Paint?
        )
        // 绘制用户名
        paint.setColor(CommonUtil.color(android.R.color.white))
        paint.setFakeBoldText(true)
        paint.setTextSize(CommonUtil.dip2px(16.0f).toFloat())
        // The descent is subtracted so that the name's lowest glyph edge ends at 108.5dp, just
        // above the band that starts at 128dp.
        val dstTopY: Float = CommonUtil.dip2px(108.5f) - paint.fontMetrics.descent
        val headCaptionPaintWidth: Float = paint.measureText(headCamption)
        canvas.drawText(headCamption, (width - headCaptionPaintWidth) / 2.0f, dstTopY, paint)

        // 绘制分隔区域
        val startHeight: Float = CommonUtil.dip2px(128.0f).toFloat()
        // The band runs from 128dp to the bottom edge, and the divider and both counts are
        // positioned inside it.
        val endHeight: Float = height.toFloat()
        paint.setColor(CommonUtil.color(2131105377))
        canvas.drawRect(0.0f, startHeight, width.toFloat(), endHeight, paint)
        // 绘制分隔线
        val lineWidth: Float = CommonUtil.dip2px(1.0f).toFloat()
        val lineHeight: Float = CommonUtil.dip2px(12.0f).toFloat()
        paint.setColor(CommonUtil.color(2131105381))
        val lineDstLeft: Float = (width - lineWidth) / 2
        // The divider is centred vertically in the band: band top + (band height - 12dp) / 2.
        val lineDstTop: Float = startHeight + (endHeight - startHeight - lineHeight) / 2.0f
        canvas.drawRect(lineDstLeft, lineDstTop, lineDstLeft + lineWidth, lineDstTop + lineHeight, paint)
        paint.setColor(CommonUtil.color(android.R.color.white))
        paint.setFakeBoldText(false)
        paint.setTextSize(CommonUtil.dip2px(12.0f).toFloat())
        val descriptionDstTopY: Float = CommonUtil.dip2px(155.5f) - paint.fontMetrics.descent
        val captionFanFloatWidth: Float = paint.measureText(fanCaption)
        // The fan caption is centred in the left region [0, lineDstLeft]. With a 500px card and a
        // 2px line, lineDstLeft = 249, so an 80px caption starts at (249 - 80) / 2 = 84.5.
        canvas.drawText(
            fanCaption, (lineDstLeft - captionFanFloatWidth) / 2.0f, descriptionDstTopY,
            paint
        )
        // The follow caption is centred in the right region [lineDstLeft + lineWidth, width].
        // Using the same numbers, (500 + 2 + 249 - 80) / 2 = 335.5, which equals the region centre
        // 375.5 minus half the width.
        canvas.drawText(
            followCaption, (width + lineWidth + lineDstLeft - paint.measureText(followCaption)) / 2.0f, descriptionDstTopY,
            paint
        )
        return resultBitmap
    }

    @JvmStatic
    fun buildUserShareCover(
        provider: ElapsedTimeTask,
        model: OperationModel
    ): Observable<OperationModel> {
        // A missing user throws immediately, at call time, rather than as an onError on
        // subscription.
        val user: User = model.getUser() ?: throw IllegalArgumentException("user is null")
        return Observable.fromCallable(object :
            Callable<OperationModel> {
            @Throws(IOException::class)
            override fun call(): OperationModel {
                val applyTwoRefs: Any? = PatchProxy.apply(
                    this, this.javaClass, "1"
                )
                if (applyTwoRefs !== PatchProxyResult::class.java) {
                    return applyTwoRefs as OperationModel
                }
                // Unlike CoverProvider's helpers, this calls getCoverParams inside the Callable,
                // so it runs on the async thread. When no stored cover loads, the card is drawn
                // through the provider.
                var bitmap: Bitmap? =
                    loadUserCoverBitmap(provider.getCoverParams(model))
                if (bitmap == null) {
                    bitmap = provider.createUserCard(user)
                }
                // The name depends only on the user id, so each call for the same user overwrites
                // the previous file.
                val file = File(
                    (ServiceLocator.get(-1504323719) as AppPathProvider).getCacheDir(),
                    "${user.mId}.jpg"
                )
                BitmapUtil.saveBitmap(bitmap, file.absolutePath, 100)
                model.setCoverFile(file)
                model.setShareFile(file)
                return model
            }
        }
        ).subscribeOn(KwaiSchedulers.ASYNC).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 依次尝试封面、头像和默认头像，保存成文件后设置给 model
     */
    @JvmStatic
    fun downloadUserCover(
        provider: ElapsedTimeTask,
        model: OperationModel
    ): Observable<OperationModel> {
        // Read at call time, before subscription, and captured for the Callable.
        val config: ShareInfo.ShareConfig = provider.getCoverParams(model)
        // Written in the Callable and read by the first map of the same subscription, which runs
        // after it in sequence. It records whether the emitted bitmap came from loadCoverBitmap.
        var ownsBitmap = false
        return Observable.fromCallable(object :
            Callable<Bitmap> {
            override fun call(): Bitmap {
                val patchResult: Any? = PatchProxy.apply(
                    this,
                    this.javaClass,
                    "1"
                )
                if (patchResult !== PatchProxyResult::class.java) {
                    return patchResult as Bitmap
                }
                val cover: Bitmap? = loadCoverBitmap(config)
                // The flag is set before the fallbacks are tried, so it is true only for a loaded
                // cover, never for the header or default bitmap.
                ownsBitmap = cover != null
                // The fallback order is cover, then network header, then default resource. A null
                // user makes getUser()!! throw here, and fromCallable delivers that as onError.
                return cover
                    ?: provider.getHeaderBitmap(model.getUser()!!)
                    ?: provider.getDefaultHeadBitmap()
            }
        }
        ).map(object : Function<Bitmap, File> {
            @Throws(IOException::class)
            override fun apply(t: Bitmap): File {
                val patchResult: Any? = PatchProxy.applyOneRefs(t, this, this.javaClass, "1")
                if (patchResult !== PatchProxyResult::class.java) {
                    return patchResult as File
                }
                // Same per-user name as buildUserShareCover, so both paths write to one file for a
                // given user.
                val file = File(
                    (ServiceLocator.get(-1504323719) as AppPathProvider).getCacheDir(),
                    "${model.getUser()!!.mId}.jpg"
                )
                BitmapUtil.saveBitmap(t, file.absolutePath, 85)
                // A loaded cover bitmap is recycled once written and must not be used afterwards;
                // shared header and default bitmaps are left alone. Only the file moves down the chain.
                if (ownsBitmap) {
                    t.recycle()
                }
                return file
            }
        }).map(object : Function<File, OperationModel> {
            override fun apply(t: File): OperationModel {
                val patchResult: Any? = PatchProxy.applyOneRefs(t, this, this.javaClass, "1")
                if (patchResult !== PatchProxyResult::class.java) {
                    return patchResult as OperationModel
                }
                // Share and cover file both point at the written file before the model is
                // delivered on the main thread.
                model.setShareFile(t)
                model.setCoverFile(t)
                return model
            }
        }).subscribeOn(KwaiSchedulers.ASYNC).observeOn(
            AndroidSchedulers.mainThread()
        )
    }

    @JvmStatic
    fun loadAvatarBitmap(provider: ElapsedTimeTask, user: User, small: Boolean): Bitmap? {
        // The avatar list has priority; the single mAvatar string is consulted only when the list
        // is null or empty.
        if (user.mAvatars == null || user.mAvatars!!.isEmpty()) {
            if (user.mAvatar != null) {
                // An empty URI string and a null mAvatar both fall back to the
                // detail_avatar_secret drawable resource.
                if (user.mAvatar!!.isEmpty()) {
                    return fetchBitmapSync(ImageRequestBuilder.newBuilderWithResourceId(com.kwai.ksquan.R.drawable.detail_avatar_secret).build())
                } else if (small) {
                    val setSizeBuilder = ImageRequestBuilder.newBuilderWithSource(
                        Uri.parse(user.mAvatar)
                    )
                    // For the small variant, AvatarImageOptions are attached to the request built
                    // from mAvatar.
                    setSizeBuilder.E(AvatarImageOptions())
                    return fetchBitmapSync(setSizeBuilder.build())
                } else return fetchBitmapSync(ImageRequestBuilder.newBuilderWithSource(Uri.parse(user.mAvatar)).build())
            }

            return fetchBitmapSync(ImageRequestBuilder.newBuilderWithResourceId(com.kwai.ksquan.R.drawable.detail_avatar_secret).build())
        } else if (small) {
            // Only the first request from the avatar list is used, with options for the small
            // variant and without options for the full-size one.
            return fetchBitmapSync(AvatarRequestUtils.buildRequestsWithOptions(user.mAvatars, AvatarImageOptions())[0])
        } else {
            return fetchBitmapSync(AvatarRequestUtils.buildRequests(user.mAvatars)[0])
        }
    }
}
