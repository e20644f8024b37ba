/*
 * Builds a cover image for sharing a feed item, saves it as a JPEG in the share directory and
 * stores that file on the OperationModel. Implementers supply only buildShareData, whose
 * ShareConfig can hand back ready-made cover bitmaps. Every other interface method forwards to
 * Defaults and passes itself as m, so Defaults calls back through m and any override on the
 * implementing class takes effect. downloadImageOrVideo first tries the config's bitmaps and
 * otherwise branches by feed type into downloadPhotoImage or downloadPhotoVideo.
 * prepareLegacyShare instead renders a composite cover with drawCover. All saving paths use the
 * same file name, the feed id followed by "share.jpg", so they overwrite each other's output for
 * the same feed.
 */
package app.share8

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.kuaishou.android.model.feed.ImageFeed
import com.kuaishou.android.model.mix.ImageZennoRio
import com.kuaishou.android.model.mix.PlayCountUtil
import com.kwai.framework.model.feed.BaseFeed
import com.velbeno.gifshow.model.CDNUrl
import com.velbeno.gifshow.share.OperationModel
import com.velbeno.gifshow.util.BitmapUtil
import com.velbeno.gifshow.util.ShareCoverLayout
import com.velbeno.image.callercontext.CallerContextUtils
import com.velbeno.image.fresco.wrapper.DrawableFuture
import com.velbeno.image.fresco.wrapper.FrescoImageUtils

import app.base2.BitmapHolder
import app.base2.CommonUtil
import app.base2.TextEllipsizer
import app.model6.ShareInfo
import app.share.operation.PhotoShareProvider
import app.feed7.FeedUtils
import app.image.ImageSize
import app.image.request.MultiUrlImageRequestBuilder
import app.image.ThumbRequestBuilder
import plugin3.ServiceLocator
import scheduler.AppSchedulers
import app.text.NumberFormatUtils
import files.factory.AppPathProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File

/**
 * Only buildShareData has no body. Because the default bodies pass this into Defaults, overriding
 * one member, such as downloadPhotoImage, also changes the Defaults routines that reach it through
 * m, such as downloadWithHandler and downloadImageOrVideo.
 */
interface ShareCoverSource {
    fun buildShareData(model: OperationModel): ShareInfo.ShareConfig

    /**
     * By default the bitmap is returned unchanged.
     */
    fun processBitmap(model: OperationModel, bitmap: Bitmap): Bitmap {
        return Defaults.processBitmap(this, model, bitmap)
    }

    @Deprecated("使用 fun drawMiniProgramCover(photo: BaseFeed): Bitmap? 代替")
    fun drawCover(model: OperationModel): Bitmap? {
        return Defaults.drawCover(this, model)
    }

    @Deprecated("只应该出现在老分享SDK当中，新分享SDK请使用下面的函数drawMiniProgramCover")
    fun prepareLegacyShare(model: OperationModel): Observable<OperationModel> {
        return Defaults.prepareLegacyShare(this, model)
    }

    /**
     * Goes straight to downloadPhotoImage with withCache and withLimitation both false. It skips
     * the config bitmaps and the video branch that downloadImageOrVideo offers.
     */
    fun downloadWithHandler(
        model: OperationModel,
        bitmapHandler: (OperationModel, Bitmap) -> Bitmap
    ): Observable<OperationModel> {
        return Defaults.downloadWithHandler(this, model, bitmapHandler)
    }

    fun downloadPhotoImage(
        model: OperationModel,
        withCache: Boolean,
        withLimitation: Boolean,
        bitmapHandler: (OperationModel, Bitmap) -> Bitmap
    ): Observable<OperationModel> {
        return Defaults.downloadPhotoImage(this, model, withCache, withLimitation, bitmapHandler)
    }

    /**
     * Preferred entry point. It uses a cover from the share config when one exists and falls back
     * to downloading by feed type otherwise.
     */
    fun downloadImageOrVideo(
        model: OperationModel,
        withCache: Boolean,
        withLimitation: Boolean,
        bitmapHandler: (OperationModel, Bitmap) -> Bitmap
    ): Observable<OperationModel> {
        return Defaults.downloadImageOrVideo(this, model, withCache, withLimitation, bitmapHandler)
    }

    fun downloadPhotoVideo(
        model: OperationModel,
        withCache: Boolean,
        withLimitation: Boolean,
        bitmapHandler: (OperationModel, Bitmap) -> Bitmap
    ): Observable<OperationModel> {
        return Defaults.downloadPhotoVideo(this, model, withCache, withLimitation, bitmapHandler)
    }

    object Defaults {
        @Deprecated("使用 fun drawMiniProgramCover(photo: BaseFeed): Bitmap? 代替")
        fun drawCover(m: ShareCoverSource, model: OperationModel): Bitmap? {
            // Throws before any work when the model has no feed. prepareLegacyShare reaches this
            // from the io scheduler, where the image fetches below run.
            val photo = model.feed ?: throw IllegalArgumentException("photo is null")
            val shareConfig = m.buildShareData(model)
            // An already processed cover from the config wins outright, and nothing is fetched or
            // drawn in that case.
            shareConfig.loadProcessedCoverBitmap()?.let { return it }
            // 是否是视频
            val isVideo = FeedUtils.isLiveStreamFeed(photo) || FeedUtils.isVideoFeed(photo) ||
                FeedUtils.hasKaraokeAndImage(photo)
            // 封面图片
            val coverBitmaps = ArrayList<Bitmap>()
            // Atlas and long photos collect up to three image bitmaps. The layout below draws one,
            // two or three panels depending on how many of them arrive.
            val isAtlas = FeedUtils.isAtlasPhotos(photo) || FeedUtils.isLongPhoto(photo)
            if (isAtlas) {
                // 取前三张图片的CDN
                val coverCdnLists = arrayListOf<List<CDNUrl>>()
                val imageMeta = FeedUtils.getImageMeta(photo)
                if (imageMeta != null) {
                    // Indices whose CDN list is null or empty are skipped, so the three covers may
                    // come from later indices. For example, with five images and index 1 empty,
                    // indices 0, 2 and 3 are used.
                    for (index in imageMeta.atlasList.indices) {
                        val cdnList = ImageZennoRio.getAtlasPhotoCdn(imageMeta, index)
                        if (!cdnList.isNullOrEmpty()) {
                            coverCdnLists.add(cdnList)
                        }
                        if (coverCdnLists.size >= 3) {
                            break
                        }
                    }
                    for (cdnList in coverCdnLists) {
                        val request = MultiUrlImageRequestBuilder.create().addCdnUrls(cdnList).buildFirstNonNullRequest()
                        // A null fetch result is simply left out, so fewer panels are drawn.
                        fetchBitmapSync(request)?.let {
                            coverBitmaps.add(it)
                        }
                    }
                }
            }

            // Non-atlas feeds, or atlases whose fetches all came back null, get a single bitmap
            // from the config. That caps the list at three in every case, so the final else branch
            // always sees exactly three.
            if (coverBitmaps.isEmpty()) {
                shareConfig.loadBitmapWithFeedFallback(model.feed)?.let {
                    coverBitmaps.add(it)
                }
            }

            // For photo comments the config subtitle replaces the user name and no play count is
            // shown. Only this branch marks the title as loaded, which enables the width-based
            // truncation below.
            val isPhotoComment = model.type == OperationModel.Type.PHOTO_COMMENT
            val userName: String
            if (!isPhotoComment) {
                userName = FeedUtils.getUserName(photo)
            } else {
                userName = shareConfig.mSubTitle ?: ""
            }
            val playIcon = BitmapFactory.decodeResource(CommonUtil.res(), R.drawable.share_self_timeline_play) // 播放按钮
            val bitmapHolder = BitmapHolder()

            val text: String
            if (!isPhotoComment) {
                val playCount = NumberFormatUtils.formatCount(PlayCountUtil.getPlayCount(photo))
                text = CommonUtil.res().getString(R.string.share_self_timeline_play_count, playCount)
            } else {
                text = "" // 评论不需要展示播放数
            }
            if (!isPhotoComment) {
                // Other feeds cut the user name with TextEllipsizer at 10. loaded is not set here.
                bitmapHolder.title = TextEllipsizer.ellipsize(userName, 10)
            } else {
                bitmapHolder.title = userName
                bitmapHolder.loaded = true
            }
            // The holder's url field carries the play-count text. All values are read straight
            // back out below, so the holder only groups them.
            bitmapHolder.url = text
            bitmapHolder.bitmaps = coverBitmaps
            if (isVideo) {
                bitmapHolder.cover = playIcon
            }

            val playBitmap = bitmapHolder.cover
            val title = bitmapHolder.title
            val usernameLoaded = bitmapHolder.loaded
            // Returns null when no cover bitmap could be obtained at all, even though the text and
            // play icon were already prepared.
            if (coverBitmaps.size == 0) {
                return null
            }

            // 绘制背景
            val b = Bitmap.createBitmap(ShareCoverLayout.WIDTH, ShareCoverLayout.HEIGHT, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(b)
            val paint = Paint()
            paint.color = CommonUtil.color(android.R.color.white)
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)

            // 绘制底部
            paint.isAntiAlias = true
            paint.isFakeBoldText = false
            paint.textSize = ShareCoverLayout.TEXT_SIZE.toFloat()
            paint.color = CommonUtil.color(R.color.ks_orange)
            // fontMetrics.descent is positive, so subtracting it raises the baseline until
            // descenders end exactly at TEXT_BOTTOM.
            val baseline = ShareCoverLayout.TEXT_BOTTOM - paint.fontMetrics.descent

            val finalTitle: String
            // Right-aligns the play count: its x is the canvas width minus the measured text
            // width.
            val playCountX = ShareCoverLayout.WIDTH.toFloat() - paint.measureText(text)
            // The title is kept as it is unless it is marked loaded, is non-empty and measures
            // wider than the canvas.
            if (!usernameLoaded || title.isNullOrEmpty() || paint.measureText(title) <= ShareCoverLayout.WIDTH.toFloat()) {
                finalTitle = title
            } else {
                // 最多取用户名加上...的长度
                var maxTextLength = title.length
                var titleResult = ""
                // Drops one character at a time and appends "..." until the result measures
                // narrower than the canvas. For a 12-character title it tries 11 characters plus
                // "...", then 10, and so on. If even one character plus "..." is too wide, the
                // title stays empty.
                while (--maxTextLength > 0) {
                    val testTitle = title.substring(0, maxTextLength) + "..."
                    if (paint.measureText(testTitle) < ShareCoverLayout.WIDTH) {
                        titleResult = testTitle
                        break
                    }
                }
                finalTitle = titleResult
            }
            canvas.drawText(finalTitle, 0f, baseline, paint)
            canvas.drawText(text, playCountX, baseline, paint)

            // 绘制封面
            if (coverBitmaps.size == 1) {
                val bitmap = coverBitmaps[0]
                val top = ShareCoverLayout.COVER_TOP
                val right = ShareCoverLayout.WIDTH
                val height = ShareCoverLayout.HEIGHT - top
                val width = right
                val cropBitmap = BitmapUtil.cropCenter(bitmap, width, height, BitmapUtil.BitmapCropMode.CENTER)
                canvas.drawBitmap(cropBitmap, null, Rect(0, top, width, top + height), null)
            } else if (coverBitmaps.size == 2) {
                val bitmap0 = coverBitmaps[0]
                val bitmap1 = coverBitmaps[1]
                // Each half gets the width minus the gap, halved by integer division. For example,
                // with WIDTH 301 and GAP 5 each panel is 148 wide and the second one spans 153 to
                // 301.
                val width = (ShareCoverLayout.WIDTH - ShareCoverLayout.GAP) / 2
                val height = ShareCoverLayout.HEIGHT - ShareCoverLayout.COVER_TOP
                canvas.drawBitmap(
                    BitmapUtil.cropCenter(bitmap0, width, height, BitmapUtil.BitmapCropMode.CENTER),
                    null,
                    Rect(0, ShareCoverLayout.COVER_TOP, width, ShareCoverLayout.HEIGHT),
                    null
                )
                canvas.drawBitmap(
                    BitmapUtil.cropCenter(bitmap1, width, height, BitmapUtil.BitmapCropMode.CENTER),
                    null,
                    Rect(width + ShareCoverLayout.GAP, ShareCoverLayout.COVER_TOP, ShareCoverLayout.WIDTH, ShareCoverLayout.HEIGHT),
                    null
                )
            } else {
                val bitmap0 = coverBitmaps[0]
                val bitmap1 = coverBitmaps[1]
                val bitmap2 = coverBitmaps[2]
                // 左侧一张大图，右侧上下两张小图
                val smallWidth = CommonUtil.dip2px(70.5f)
                canvas.drawBitmap(
                    BitmapUtil.cropCenter(bitmap0, ShareCoverLayout.WIDTH - ShareCoverLayout.GAP - smallWidth, ShareCoverLayout.HEIGHT - ShareCoverLayout.COVER_TOP, BitmapUtil.BitmapCropMode.CENTER),
                    null,
                    Rect(0, ShareCoverLayout.COVER_TOP, ShareCoverLayout.WIDTH - ShareCoverLayout.GAP - smallWidth, ShareCoverLayout.HEIGHT),
                    null
                )
                // The left edge works out to WIDTH - smallWidth. This square sits at the top
                // right.
                canvas.drawBitmap(
                    BitmapUtil.cropCenter(bitmap1, smallWidth, smallWidth, BitmapUtil.BitmapCropMode.CENTER),
                    null,
                    Rect(ShareCoverLayout.WIDTH - ShareCoverLayout.GAP - smallWidth + ShareCoverLayout.GAP, ShareCoverLayout.COVER_TOP, ShareCoverLayout.WIDTH, ShareCoverLayout.COVER_TOP + smallWidth),
                    null
                )
                // The third image is cropped square but drawn into the space left below the second
                // square and the gap. It is stretched to fit unless that remaining height equals
                // smallWidth.
                canvas.drawBitmap(
                    BitmapUtil.cropCenter(bitmap2, smallWidth, smallWidth, BitmapUtil.BitmapCropMode.CENTER),
                    null,
                    Rect(
                        ShareCoverLayout.WIDTH - ShareCoverLayout.GAP - smallWidth + ShareCoverLayout.GAP,
                        ShareCoverLayout.COVER_TOP + smallWidth + ShareCoverLayout.GAP,
                        ShareCoverLayout.WIDTH,
                        ShareCoverLayout.HEIGHT
                    ),
                    null
                )
            }

            // 绘制播放按钮
            if (playBitmap != null) {
                // The play icon is centered horizontally on the canvas and vertically within the
                // cover area. It is set only for live, video, or karaoke-with-image feeds.
                val size = ShareCoverLayout.PLAY_ICON_SIZE
                val left = (ShareCoverLayout.WIDTH - size) / 2
                val top = ShareCoverLayout.COVER_TOP + (ShareCoverLayout.HEIGHT - ShareCoverLayout.COVER_TOP - size) / 2
                canvas.drawBitmap(playBitmap, null, Rect(left, top, left + size, top + size), null)
            }

            return b
        }

        @Deprecated("只应该出现在老分享SDK当中，新分享SDK请使用下面的函数drawMiniProgramCover")
        fun prepareLegacyShare(m: ShareCoverSource, model: OperationModel): Observable<OperationModel> {
            // The null check runs when the method is called, before anyone subscribes.
            val photo: BaseFeed = model.feed ?: throw IllegalArgumentException("photo is null")
            return Observable.fromCallable {
                val coverBitmap = m.drawCover(model)
                // The share-directory path provider is looked up from ServiceLocator by its
                // numeric key.
                val coverFile = File((ServiceLocator.get(-1504323719) as AppPathProvider).getShareDir(), photo.getId() + "share.jpg")
                BitmapUtil.saveToFile(coverBitmap, coverFile.absolutePath, 100)
                model.imageFile = coverFile
                // Both fields point at the same still JPEG.
                model.videoFile = coverFile
                model
            }
                .subscribeOn(AppSchedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun processBitmap(m: ShareCoverSource, model: OperationModel, bitmap: Bitmap): Bitmap {
            return bitmap
        }

        fun downloadWithHandler(
            m: ShareCoverSource,
            model: OperationModel,
            bitmapHandler: (OperationModel, Bitmap) -> Bitmap
        ): Observable<OperationModel> {
            return m.downloadPhotoImage(model, false, false, bitmapHandler)
        }

        private fun loadCoverBitmap(
            m: ShareCoverSource,
            photo: BaseFeed,
            shareImageSize: ImageSize,
            loadedWidth: Int
        ): Bitmap? {
            // Returns null without any request when the feed has no cover meta.
            val coverMeta = FeedUtils.getCoverMeta(photo) ?: return null

            return try {
                // 获取缩略图
                val requests = ThumbRequestBuilder.buildThumbRequests(coverMeta, shareImageSize, null)

                // 构建ImageRequest
                val imageRequest = if (loadedWidth > 0) {
                    ImageRequestBuilder.fromRequest(requests[0])
                        .setResizeOptions(ResizeOptions(loadedWidth, loadedWidth))
                        .build()
                } else {
                    requests[0]
                }
                // 网络加载Bitmap
                val result = DrawableFuture.create()
                FrescoImageUtils.fetchDrawable(
                    imageRequest,
                    result,
                    CallerContextUtils.newBuilder()
                        .setBizName(":ks-components:common-widget")
                        .build()
                )
                // A drawable that is not a BitmapDrawable yields null rather than throwing.
                val drawable = result.get() as? BitmapDrawable
                drawable?.bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun downloadImageOrVideo(
            m: ShareCoverSource,
            model: OperationModel,
            withCache: Boolean,
            withLimitation: Boolean,
            bitmapHandler: (OperationModel, Bitmap) -> Bitmap
        ): Observable<OperationModel> {
            // The share config is built once on the calling thread when the chain is assembled,
            // not inside the callable.
            val shareConfig = m.buildShareData(model)
            return Observable.fromCallable callMethod@{
                // A processed cover is used as it is. Only a raw cover from loadShareCoverBitmap
                // goes through bitmapHandler.
                var coverBitmap: Bitmap? = shareConfig.loadProcessedCoverBitmap()

                if (coverBitmap == null) {
                    coverBitmap = shareConfig.loadShareCoverBitmap()
                    if (coverBitmap != null) {
                        coverBitmap = bitmapHandler(model, coverBitmap)
                    }
                }

                // Emits a flag and bitmap pair because RxJava 2 fromCallable may not return null.
                // The flag tells the next step whether a bitmap is present.
                val haveCache = coverBitmap != null
                return@callMethod haveCache to coverBitmap
            }
                .flatMap { (haveCache, coverBitmap) ->
                    if (haveCache) {
                        val coverFile = File(
                            (ServiceLocator.get(-1504323719) as AppPathProvider).getShareDir(),
                            "${model.feed?.getId()}share.jpg"
                        )
                        // This path saves at quality 85; the other paths use 100.
                        BitmapUtil.saveToFile(coverBitmap!!, coverFile.absolutePath, 85)
                        model.imageFile = coverFile
                        model.videoFile = coverFile
                        Observable.just(model)
                    } else {
                        val photo = model.feed ?: throw IllegalArgumentException("photo is null")
                        // Only ImageFeed takes the image path, and every other feed type builds a
                        // video. Neither inner chain sets its own schedulers, so here they run on
                        // the io thread and deliver on the main thread.
                        if (photo is ImageFeed) {
                            m.downloadPhotoImage(model, withCache, withLimitation, bitmapHandler)
                        } else {
                            m.downloadPhotoVideo(model, withCache, withLimitation, bitmapHandler)
                        }
                    }
                }
                .subscribeOn(AppSchedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun downloadPhotoImage(
            m: ShareCoverSource,
            model: OperationModel,
            withCache: Boolean,
            withLimitation: Boolean,
            bitmapHandler: (OperationModel, Bitmap) -> Bitmap
        ): Observable<OperationModel> {
            // No schedulers are set here, so the network load runs on whichever thread subscribes.
            // Callers that use this directly, such as downloadWithHandler, must choose that thread
            // themselves.
            return Observable.fromCallable {
                val photo = model.feed ?: throw IllegalArgumentException("photo is null")
                // If no cover loads, the null return makes fromCallable signal an error and the
                // chain ends in onError. downloadPhotoVideo falls back to a default image instead.
                loadCoverBitmap(m, photo, ImageSize.MIDDLE, 0)
            }
                .flatMap {
                    (ServiceLocator.get(152957924) as PhotoShareProvider).shareImageProvider()
                        .processPhotoBitmap(model.feed!!, it, withCache, withLimitation)
                }
                .map {
                    val handledOut = bitmapHandler(model, it)
                    val coverFile = File(
                        (ServiceLocator.get(-1504323719) as AppPathProvider).getShareDir(),
                        "${model.feed?.getId()}share.jpg"
                    )
                    BitmapUtil.saveToFile(handledOut, coverFile.absolutePath, 100)
                    // Both bitmaps are recycled after the file is written. Neither the handler nor
                    // the provider may keep them for later use.
                    it.recycle()
                    handledOut.recycle()
                    coverFile
                }
                .map {
                    // For images, both fields point at the same saved JPEG.
                    model.videoFile = it
                    model.imageFile = it
                    model
                }
        }

        fun downloadPhotoVideo(
            m: ShareCoverSource,
            model: OperationModel,
            withCache: Boolean,
            withLimitation: Boolean,
            bitmapHandler: (OperationModel, Bitmap) -> Bitmap
        ): Observable<OperationModel> {
            return Observable.fromCallable {
                val photo = model.feed ?: throw IllegalArgumentException("photo is null")
                // imageFile becomes the still cover saved here, while videoFile is replaced by
                // whatever createPhotoVideo emits.
                val coverFile = File((ServiceLocator.get(-1504323719) as AppPathProvider).getShareDir(), photo.getId() + "share.jpg")
                var coverBmp = loadCoverBitmap(m, photo, ImageSize.MIDDLE, 0)
                if (coverBmp == null) {
                    // 封面失败兜底
                    coverBmp = (CommonUtil.drawable(R.drawable.share_img_default) as BitmapDrawable).bitmap
                }
                // The handler's output is saved at quality 100. Neither bitmap is recycled on this
                // path.
                BitmapUtil.saveToFile(bitmapHandler(model, coverBmp), coverFile.absolutePath, 100)
                model.imageFile = coverFile
                photo to coverFile
            }.flatMap {
                (ServiceLocator.get(152957924) as PhotoShareProvider).shareImageProvider()
                    .createPhotoVideo(it.first, it.second.absolutePath, withCache, withLimitation)
            }
                .map {
                    model.videoFile = it
                    model
                }
        }
    }
}
