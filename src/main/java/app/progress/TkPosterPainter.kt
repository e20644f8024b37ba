/*
 * Renders a poster bitmap by loading a template-driven view through an ActivityHandler made by a
 * HandlerFactory, giving it init data, and capturing the view once the template reports its size.
 * renderPosterBitmapSync wraps renderPosterBitmap in a Single subscribed on the main thread and
 * blocks for the result, storing any failure in error. renderPosterBitmap splits
 * mTkPosterConfig.mTkTemplateId into templateId and viewKey, creates the handler and asks it for a
 * view. onViewCreated pushes the getInitData payload into that view, and the ValueProvider
 * callback then measures the view inside an inflated FrameLayout and emits the bitmap. mContext,
 * mActivityRef, mTkPosterConfig and mTkManagerFactory must be set before rendering, and release
 * clears per-render state.
 */
package app.progress

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.hybrid3.ActivityHandler
import app.hybrid3.HandlerFactory
import app.hybrid3.ValueProvider
import app.hybrid3.ViewWrapper2
import app.log5.ShareLogger
import app.posterbitmap.PosterPainter
import share.model.PanelState
import sharemodel.PosterModel
import com.google.gson.JsonParser
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import tklistener.ActivityListener
import util.FloatUtils
import util.text2.StringUtils
import com.google.gson.JsonObject

class TkPosterPainter : PosterPainter {
    /**
     * Used to inflate the container layout that the rendered view is placed in.
     */
    lateinit var mContext: Context
    /**
     * Weak reference to the activity passed to createView; if the activity is gone, get() yields
     * null and that null is passed on.
     */
    lateinit var mActivityRef: WeakReference<Activity>

    /**
     * Supplies mTkTemplateId, which renderPosterBitmap parses, and mTkContent, which becomes the
     * data part of the init payload.
     */
    lateinit var mTkPosterConfig: PanelState
    /**
     * templateId and viewKey are filled on each render and appear in every log and error message
     * of that render.
     */
    private var templateId: String? = null
    private var viewKey: String? = null

    /**
     * Creates a new ActivityHandler for each render from templateId.
     */
    lateinit var mTkManagerFactory: HandlerFactory
    /**
     * Handler of the current render; a previous one is destroyed before a new one is created, and
     * release destroys the last.
     */
    private var tkManager: ActivityHandler? = null
    /**
     * Set in onViewCreated; the render callback reads its view to capture, so it stays null until
     * the view exists.
     */
    private var tkView: ViewWrapper2? = null

    /**
     * The callback handed to createView; replaced on every render and cleared by release.
     */
    private var tkCallback: ValueProvider? = null

    /**
     * Last failure from renderPosterBitmapSync; it is not reset on success, so it can still hold
     * an older error after a later successful render.
     */
    var error: Throwable? = null
        private set

    /**
     * Destroys the handler and drops the view, callback and parsed ids so the next render starts
     * fresh; mTkPosterConfig and the lateinit fields are kept.
     */
    fun release() {
        // When the patch proxy reports it handled the call, the method returns without running its
        // body; the same guard opens each method and callback here.
        if (PatchProxy.applyVoid(this, TkPosterPainter::class.java, "9")) {
            return
        }
        tkManager?.destroy()
        tkManager = null
        tkCallback = null
        tkView = null
        templateId = null
        viewKey = null
    }

    /**
     * Builds the payload given to the view with setData: an object with an action field and a data
     * field holding mTkContent, or an empty object when mTkContent is null.
     */
    private fun getInitData(): String {
        val patchProxyResult = PatchProxy.apply(this, TkPosterPainter::class.java, "13")
        if (patchProxyResult != PatchProxyResult::class.java) {
            return patchProxyResult as String
        }
        val result = JsonObject()
        val action = JsonParser().parse("zalnedex.poster.initData")
        val data = mTkPosterConfig.mTkContent ?: JsonObject()
        try {
            result.add("action", action)
            result.add("data", data)
        } catch (e: Exception) {
            ShareLogger.logError("ShareSDK_ZZ", "getInitData", e)
        }
        return result.toString()
    }

    /**
     * Blocks the calling thread until the asynchronous render emits; returns null and records
     * error on any failure.
     */
    fun renderPosterBitmapSync(painterModel: PosterModel): Bitmap? {
        val applySync = PatchProxy.applyOneRefs(painterModel, this, TkPosterPainter::class.java, "10")
        if (applySync != PatchProxyResult::class.java) return applySync as Bitmap?
        val source =
            Single.create<Bitmap> { emitter -> renderPosterBitmap(painterModel, emitter) }
                .subscribeOn(AndroidSchedulers.mainThread())
        var bitmap: Bitmap? = null
        try {
            // blockingGet throws when the Single emits an error, and the catch below turns that
            // into a null result.
            bitmap = source.blockingGet()
        } catch (e: Throwable) {
            error = e
            ShareLogger.logError("ShareSDK_ZZ", "getTkPosterBitmapSync", e)
        }
        return bitmap
    }

    /**
     * Copies the statistics object from the render callback's JSON into
     * model.mImageContent.mTransientLogParams, or an empty JsonObject when statistics is absent;
     * nothing is set when mImageContent is null.
     */
    private fun buildPrefetchLogMap(model: PosterModel, json: JSONObject) {
        if (PatchProxy.applyVoidTwoRefs(model, json, this, TkPosterPainter::class.java, "12")) {
            return
        }
        kotlin.runCatching {
            val statistics = json.optJSONObject("statistics")
            // Converts from the org.json type to the Gson type by serializing and reparsing.
            val transParams = statistics?.run { JsonParser.parseString(this.toString()).asJsonObject }
                ?: run {
                    JsonObject()
                }
            model.mImageContent?.mTransientLogParams = transParams
        }.onFailure {
            ShareLogger.log(message = "buildPrefetchLogMapFromJson error", throwable = it)
        }
    }

    /**
     * Drives one render: each early exit calls emitter.onError, otherwise success or failure is
     * emitted later by the callbacks below.
     */
    private fun renderPosterBitmap(model: PosterModel, emitter: SingleEmitter<Bitmap>) {
        if (PatchProxy.applyVoidTwoRefs(model, emitter, this, TkPosterPainter::class.java, "11")) {
            return
        }
        // An empty or missing id fails the render before anything is created.
        if (mTkPosterConfig.mTkTemplateId.isNullOrEmpty()) {
            emitter.onError(RuntimeException("getTkPosterView mTkTemplateId is null or empty"))
            ShareLogger.log(message = "getTkPosterView mTkTemplateId is null or empty")
            return
        }
        // mTkTemplateId has the form "<template id>|<view key>"
        val index = mTkPosterConfig.mTkTemplateId.let { it.split("|").toTypedArray() }
        templateId = index[0]
        viewKey = index[1]
        // Either part being empty, as in "tpl|", rejects the render before any handler is created.
        if (StringUtils.isEmpty(templateId) || StringUtils.isEmpty(viewKey)) {
            emitter.onError(RuntimeException("getTkPosterView mTkViewKey is null or empty"))
            ShareLogger.log(message = "getTkPosterView mTkViewKey is null or empty")
            return
        }
        // A handler left from an earlier render is destroyed before being replaced.
        tkManager?.destroy()
        tkManager = mTkManagerFactory.create(templateId)
        // The factory can return null, which fails the render.
        if (tkManager == null) {
            emitter.onError(RuntimeException("getTkPosterView template id:$templateId view key:$viewKey mTkManager is null"))
            ShareLogger.log(message = "getTkPosterView template id:$templateId view key:$viewKey mTkManager is null")
            return
        }
        // Receives messages from the template view; only the render callback feature is handled,
        // and every call returns null.
        tkCallback = object : ValueProvider {
            override fun execute(
                feature: String?, content: String?
            ): Any? {
                val patchProxyResult = PatchProxy.applyTwoRefs(
                    feature, content, this, javaClass, "1"
                )
                if (patchProxyResult != PatchProxyResult::class.java) {
                    return patchProxyResult
                }
                when (feature) {
                    // content is a JSON object with width, height and an optional error; a missing
                    // width or height stays 0, which fails the render below.
                    KWAITK_POSTER_ON_RENDER_CALL_BACK -> {
                        if (content != null) {
                            var width = 0
                            var height = 0
                            var error: String? = null
                            try {
                                val o = JSONObject(content)
                                if (o.has(KWAITK_POSTER_WIDTH)) {
                                    width = o.getInt(KWAITK_POSTER_WIDTH)
                                }
                                if (o.has(KWAITK_POSTER_HEIGHT)) {
                                    height = o.getInt(KWAITK_POSTER_HEIGHT)
                                }
                                // A malformed error field is logged without discarding the width
                                // and height already read.
                                try {
                                    if (o.has(KWAITK_POSTER_ERROR)) {
                                        error = o.getString(KWAITK_POSTER_ERROR)
                                    }
                                    buildPrefetchLogMap(model, o)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    ShareLogger.log(
                                        message = "getTkPosterView tk callback template id:$templateId view key:$viewKey json error",
                                        throwable = e
                                    )
                                }
                            } catch (e: JSONException) {
                                // A parse failure here leaves width and height at 0, so the render
                                // fails below.
                                e.printStackTrace()
                                ShareLogger.log(
                                    message = "getTkPosterView tk callback template id:$templateId view key:$viewKey json error",
                                    throwable = e
                                )
                            }
                            // tkView is null if this callback arrives before onViewCreated; that
                            // also fails the render below.
                            val tkPosterView = tkView?.getView()
                            tkPosterView?.let { view ->
                                if (width > 0 && height > 0 && error.isNullOrEmpty()) {
                                    // Only a positive size with no reported error reaches capture;
                                    // the container is measured at exactly width by height, e.g.
                                    // 720 by 1280, and later captured at its measured size.
                                    val poster = LayoutInflater.from(mContext)
                                        .inflate(R.layout.fragment_post_slider_adapter, null)
                                    val viewContainer = poster as? FrameLayout
                                    viewContainer?.apply {
                                        measure(
                                            View.MeasureSpec.makeMeasureSpec(
                                                width, View.MeasureSpec.EXACTLY
                                            ),
                                            View.MeasureSpec.makeMeasureSpec(
                                                height, View.MeasureSpec.EXACTLY
                                            )
                                        )
                                        addView(view)
                                    }

                                    // Capture runs 20 ms later; the runnable emits success with
                                    // the bitmap, or an error when no bitmap could be made.
                                    FloatUtils.postDelayed({
                                        val bitmap = viewContainer?.let {
                                            createViewBitmap(
                                                it, it.measuredWidth, it.measuredHeight,
                                                Bitmap.Config.ARGB_8888
                                            )
                                        }
                                        if (bitmap != null) {
                                            emitter.onSuccess(bitmap)
                                        } else {
                                            val e = RuntimeException(
                                                "getTkPosterView tk callback template id:$templateId view key:$viewKey error:$error bitmap is null"
                                            )
                                            ShareLogger.log(
                                                message = "getTkPosterView tk callback template id:$templateId view key:$viewKey make tk view bitmap is null",
                                                throwable = e
                                            )
                                            emitter.onError(e)
                                        }
                                    }, 20)
                                    // Returning here keeps the failure path below from emitting a
                                    // second terminal event.
                                    return null
                                }
                            }
                            // Reached for a null view, a non-positive size or a reported error;
                            // for example width 0 and height 800 fail here.
                            val e = RuntimeException(
                                "getTkPosterView tk callback template id:$templateId view key:$viewKey error:$error"
                            )
                            emitter.onError(e)
                            ShareLogger.log(
                                message = "getTkPosterView tk callback template id:$templateId view key:$viewKey make tk view bitmap error view is not null:${tkPosterView != null} width:${width} height:${height} error:${error}",
                                throwable = e
                            )
                        }
                    }
                }
                return null
            }
        }

        val params = ""
        // The non-null assertion holds after the null check above; the listener reports whether
        // the view was created and so starts or ends the render.
        tkManager!!.createView(
            mActivityRef.get(),
            params,
            tkCallback,
            viewKey,
            object : ActivityListener {
                // Stores the view so the render callback can find it, then sends the init payload;
                // the bitmap is only emitted later, from tkCallback.
                override fun onViewCreated(view: ViewWrapper2) {
                    if (PatchProxy.applyVoidOneRefs(view, this, javaClass, "1")) {
                        return
                    }
                    try {
                        tkView = view
                        tkView?.let {
                            val data = getInitData()
                            ShareLogger.logInfo(message = "getTkPosterView onViewCreated panneldata is $data")
                            it.setData(data)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ShareLogger.log(
                            message = "getTkPosterView onViewCreated error callback trycatch ", throwable = e
                        )
                        // A failure while building or setting the payload ends the render with the
                        // cause attached.
                        val error = RuntimeException(
                            "getTkPosterView onViewCreated error callback trycatch:${e.message} ",
                            e
                        )
                        emitter.onError(error)
                    }
                }

                // Any view creation error code fails the render; the code is kept only in the
                // message.
                override fun onViewError(errorCode: Int) {
                    if (PatchProxy.applyVoidInt(
                            javaClass,
                            "2",
                            this,
                            errorCode
                        )
                    ) {
                        return
                    }
                    ShareLogger.log(message = "getTkPosterView onViewError callback errorCode:$errorCode")
                    val error = RuntimeException("getTkPosterView onViewError callback errorCode:$errorCode")
                    emitter.onError(error)
                }
            }
        )
    }


    /**
     * Keys read from the render-callback JSON and the feature name that tkCallback matches.
     */
    companion object {
        private const val KWAITK_POSTER_WIDTH = "width"
        private const val KWAITK_POSTER_HEIGHT = "height"
        private const val KWAITK_POSTER_ERROR = "error"
        private const val KWAITK_POSTER_ON_RENDER_CALL_BACK = "zalnedex.poster.onRenderCallBack"
    }
}
