/*
 * Builds cover images for sharing an OperationModel. An interface declares the cover sources, and
 * the CoverDefaults object holds static default bodies that take the provider as an explicit
 * argument. Every helper first asks PatchProxy for a replacement result and returns that result
 * whenever it is not the PatchProxyResult class marker. The download paths read the provider's
 * ShareConfig at call time. On subscription they load a bitmap with loadCoverBitmap, fall back to
 * defaultCover, write a JPEG into the cache dir, and store that File as both the cover file and
 * the share file. prepareShareCover reuses an existing cover file before it downloads anything.
 */
package app.share8

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.entity.TagDetailItem
import com.velbeno.gifshow.share.OperationModel
import com.velbeno.gifshow.util.BitmapUtil
import com.velbeno.gifshow.util.ShareCardDimens
import app.base2.DimensionUtils as CommonUtil
import app.base2.StringLimiter
import app.base2.TagCoverInfo
import share.model.ShareModel as ShareInfo
import files.factory.AppPathProvider
import scheduler.AppSchedulers as KwaiSchedulers
import app.share8.ShareCoverImageKt.loadCoverBitmap
import io.reactivex.Observable
import plugin3.ServiceLocator
import util.text2.StringUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable

interface CoverProvider {
    /**
     * Fallback bitmap used by both download helpers when loadCoverBitmap returns null, so a file
     * is written even with no loaded cover.
     */
    val defaultCover: Bitmap

    /**
     * Resource id that loadDefaultCover resolves; the drawable behind it must be a BitmapDrawable,
     * or the cast there throws ClassCastException.
     */
    val defaultCoverResId: Int

    fun loadCachedCover(model: OperationModel): Bitmap?
    fun downloadCoverFromNet(model: OperationModel): Observable<OperationModel>
    /**
     * Both download helpers call this on the subscribing caller's thread, before the Observable
     * exists, so it must not block on work the async scheduler is meant to do.
     */
    fun getCoverParams(model: OperationModel): ShareInfo.ShareConfig
    fun prepareShareCover(model: OperationModel): Observable<OperationModel>
    fun downloadCoverForShare(model: OperationModel): Observable<OperationModel>
    fun downloadCoverForMini(model: OperationModel): Observable<OperationModel>

    object CoverDefaults {
        @JvmStatic
        fun loadDefaultCover(provider: CoverProvider): Bitmap {
            // A patch result is returned as is, but only when it is not the PatchProxyResult class
            // marker; the id string selects this method in the proxy.
            val patchProxyResult: Any? = PatchProxy.applyOneRefs(
                provider,
                null,
                CoverProvider.CoverDefaults::class.java,
                "6"
            )
            if (patchProxyResult !== PatchProxyResult::class.java) {
                return patchProxyResult as Bitmap
            }
            return (CommonUtil.drawable(provider.defaultCoverResId) as BitmapDrawable).bitmap
        }

        @JvmStatic
        fun drawCoverWithTag(provider: CoverProvider, model: OperationModel): Bitmap? {
            val applyTwoRefs: Any? = PatchProxy.applyTwoRefs(
                provider,
                model,
                null,
                CoverProvider.CoverDefaults::class.java,
                "3"
            )
            if (applyTwoRefs !== PatchProxyResult::class.java) {
                return applyTwoRefs as Bitmap?
            }
            val photo: TagDetailItem? = model.getTagDetail()
            // Both a missing tag detail and a missing tag name end up as "" in str3, so
            // measureText and drawText never receive null from here.
            val str2: String? = if (photo == null) {
                ""
            } else {
                photo.mTag?.mTagName
            }
            var str3: String? = if (str2 != null) {
                str2
            } else {
                ""
            }
            val statsItem: TagDetailItem? = model.getTagDetail()
            // The photo count becomes 0 when either the detail or its stats object is null, so the
            // caption still formats a number.
            val prodCount: Long = if (statsItem == null) {
                0L
            } else {
                statsItem.mTagStats?.mPhotoCount
            } ?: 0L
            val caption: String = CommonUtil.res().getString(
                2131768694,
                StringUtils.valueOf(prodCount)
            )
            // TagCoverInfo only carries the values: title is the name, url holds the count
            // caption, and type holds the background drawable id decoded below.
            val mediaInfo = TagCoverInfo()
            val str4: String? = StringLimiter.limit(str3, 6)
            mediaInfo.title = str4
            mediaInfo.url = caption
            mediaInfo.type = 2131234013
            val width: Int = ShareCardDimens.cardWidth
            val height: Int = ShareCardDimens.cardHeight
            // The card is always ShareCardDimens.cardWidth by cardHeight. The background is
            // stretched to exactly that size and drawn over the whole canvas.
            val createBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val rect = Rect(0, 0, width, height)
            val canvas = Canvas(createBitmap)
            canvas.drawBitmap(
                BitmapUtil.scaleBitmap(
                    BitmapFactory.decodeResource(
                        CommonUtil.res(),
                        mediaInfo.type
                    ), width, height, Bitmap.Config.ARGB_8888
                ), null as Rect?, rect, null as Paint?
            )
            val paint: Paint = Paint()
            // The tag icon is scaled to a square of iconSize and sits to the left of the title on
            // one row.
            val createScaledBitmap = BitmapUtil.scaleBitmap(
                BitmapFactory.decodeResource(
                    CommonUtil.res(), 2131234012
                ), ShareCardDimens.iconSize, ShareCardDimens.iconSize,
                Bitmap.Config.ARGB_8888
            )
            paint.setColor(CommonUtil.color(android.R.color.white))
            paint.setTextSize(CommonUtil.dip2px(20.0f).toFloat())
            paint.setFakeBoldText(true)
            paint.setAntiAlias(true)
            val measureText: Float = paint.measureText(mediaInfo.title)
            val e2: Float = CommonUtil.dip2px(6.0f).toFloat()
            val e3: Float = CommonUtil.dip2px(82.0f).toFloat()
            // The row width is icon width + 6dp gap + text width. For example, with a 500px card,
            // a 40px icon, a 12px gap and a 100px title, the row is 152px, and f = (500 - 152) / 2
            // = 174 centres the row.
            val i2: Float = createScaledBitmap.width + e2 + measureText
            val f: Float = (width - i2) / 2.0f
            // The baseline is placed so that the text's descent ends exactly 82dp from the top of
            // the card.
            val i3: Float = (e3 - paint.fontMetrics.descent)
            // (top + bottom) / 2 is the text's vertical centre relative to the baseline, because
            // top is negative. Subtracting half the icon height aligns the icon's centre with the
            // title's centre. The integer division rounds odd heights down.
            canvas.drawBitmap(
                createScaledBitmap, f, ((paint.fontMetrics.bottom + paint.fontMetrics.top) / 2.0f + i3 - createScaledBitmap.height / 2), null as Paint?
            )
            canvas.drawText(mediaInfo.title, createScaledBitmap.width + f + e2, i3, paint)
            // The caption is drawn second, reusing the same paint at 14dp with normal weight. It
            // is centred on the full width, with its descent ending at 105dp.
            paint.setTextSize(CommonUtil.dip2px(14.0f).toFloat())
            paint.setFakeBoldText(false)
            canvas.drawText(
                caption, (width - paint.measureText(caption)) / 2.0f, (CommonUtil.dip2px(
                    105.0f
                ) - paint.fontMetrics.descent), paint
            )
            return createBitmap
        }

        @JvmStatic
        fun downloadCoverFromNet(provider: CoverProvider, model: OperationModel): Observable<OperationModel> {
            val applyTwoRefs: Any? = PatchProxy.applyTwoRefs(
                provider,
                model,
                null,
                CoverProvider.CoverDefaults::class.java,
                "2"
            )
            if (applyTwoRefs !== PatchProxyResult::class.java) {
                return applyTwoRefs as Observable<OperationModel>
            }
            // The config is fetched once, eagerly, and captured by the Callable; later changes to
            // the model do not change it.
            val config: ShareInfo.ShareConfig = provider.getCoverParams(model)
            // Nothing runs until subscription. The body then runs on KwaiSchedulers.ASYNC, and any
            // IOException thrown while saving reaches the subscriber as onError.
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
                    var bitmap: Bitmap? =
                        loadCoverBitmap(config)
                    if (bitmap == null) {
                        bitmap = provider.defaultCover
                    }
                    // A millisecond timestamp keeps successive covers from reusing one file name
                    // in the cache dir.
                    val file = File(
                        (ServiceLocator.get(-1504323719) as AppPathProvider).getCacheDir(),
                        System.currentTimeMillis().toString() + "_page_cover.jpg"
                    )
                    // Saved at quality 85. The mini variant below saves at 100 after resizing.
                    BitmapUtil.saveBitmap(
                        bitmap,
                        file.absolutePath,
                        85
                    )
                    // Cover and share file both point at the same new file, so a later
                    // prepareShareCover call reuses it instead of downloading again.
                    model.setCoverFile(file)
                    model.setShareFile(file)
                    return model
                }
            }
            ).subscribeOn(KwaiSchedulers.ASYNC)
        }

        @JvmStatic
        fun downloadCoverForMini(
            provider: CoverProvider,
            model: OperationModel
        ): Observable<OperationModel> {
            val applyTwoRefs: Any? = PatchProxy.applyTwoRefs(
                provider,
                model,
                null,
                CoverProvider.CoverDefaults::class.java,
                "4"
            )
            if (applyTwoRefs !== PatchProxyResult::class.java) {
                return applyTwoRefs as Observable<OperationModel>
            }
            // Same flow as downloadCoverFromNet, except that the bitmap is passed through
            // fitToSize with the config's mCoverWidth and mCoverHeight before saving.
            val config: ShareInfo.ShareConfig = provider.getCoverParams(model)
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
                    val i2: Int = config.mCoverWidth
                    val i3: Int = config.mCoverHeight
                    var bitmap: Bitmap? = loadCoverBitmap(config)
                    if (bitmap == null) {
                        bitmap = provider.defaultCover
                    }
                    // Applied to the default cover as well, so every mini file comes from the
                    // fitted bitmap.
                    var createScaledBitmap: Bitmap? = BitmapUtil.fitToSize(bitmap, i2, i3)
                    val file = File(
                        (ServiceLocator.get(-1504323719) as AppPathProvider).getCacheDir(),
                        System.currentTimeMillis().toString() + "_page_cover.jpg"
                    )
                    BitmapUtil.saveBitmap(
                        createScaledBitmap,
                        file.absolutePath,
                        100
                    )
                    model.setCoverFile(file)
                    model.setShareFile(file)
                    return model
                }
            }
            ).subscribeOn(KwaiSchedulers.ASYNC)
        }

        @JvmStatic
        fun prepareShareCover(
            provider: CoverProvider,
            model: OperationModel
        ): Observable<OperationModel> {
            val applyTwoRefs: Any? = PatchProxy.applyTwoRefs(
                provider,
                model,
                null,
                CoverProvider.CoverDefaults::class.java,
                "1"
            )
            if (applyTwoRefs !== PatchProxyResult::class.java) {
                return applyTwoRefs as Observable<OperationModel>
            }
            // The fast path emits synchronously with Observable.just and performs no scheduling or
            // file I/O.
            if (model.getCoverFile() != null) {
                model.setShareFile(model.getCoverFile())
                return Observable.just(model)
            }
            // Dispatches through the interface, so an implementation that overrides
            // downloadCoverFromNet is used instead of the static default.
            return provider.downloadCoverFromNet(model)
        }
    }
}
