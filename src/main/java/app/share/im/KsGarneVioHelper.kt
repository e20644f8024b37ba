/*
 * Builds the IM share-target entries of a share panel and the task that sends an IM share.
 * createPlaceHolders stores the parent item, source stream and configuration, then builds entries
 * from the ImService cache. getUpdatedPlaceHolders later reads that stored state to rebuild
 * entries from the service's target stream, so it relies on createPlaceHolders having run first.
 * Each target becomes a ShareActionController that carries a JSON log payload from buildShareJson,
 * and an optional "more" entry may follow. buildTask returns a task whose observable builds an
 * ImShareRequest, registers it and sends it, and calls handleTransaction when the activity is
 * destroyed.
 */
package app.share.im


import io.reactivex.ObservableOnSubscribe
import childlock.ChildLockChecker
import app.childlock.ChildLockConfigProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import com.velbeno.gifshow.activity.GifshowActivity
import app.rx.Consumer2
import app.rx.Predicate2
import app.rx.ThrowingFunction
import app.holdout.SolteDorUtils
import sharemodel.ShareUserInfo
import sharemodel.ImShareRequest
import im.plugin.ImPluginLoader
import imservice.ImService
import itemstyle.DefaultItemStyleOptions
import itemstyle.ItemStyleOptions
import app.log.EventLogger
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import scheduler.AppSchedulers
import plugin3.ServiceLocator
import sharefallback.ShareFallbackLogger
import shareoperation.ShareOperationListener
import panel.PanelConfig.ItemInfo
import model.ShareEventData
import share.model.ShareModel
import share.panel.ActionUri
import share.panel.ExecutableOp
import share.panel.ShareTaskFactory
import share.panel.PlaceHolderUpdate
import share.panel.ShareConfiguration
import share.panel.ShareOperation
import share.panel.ShareTaskBase
import share.panel.SharePanelProvider
import util.text2.StringUtils
import util.CollectionUtils

/**
 * The listener passed in is wrapped in ForwardingShareListener and the result handler is a
 * ToastResultHandlerHolder; both go into every ShareRequestContext built here, including the one
 * the send task builds.
 */
class KsGarneVioHelper<TConf : ShareConfiguration>(mObjectCreator: BridgeModuleManager<TConf>, actualListener: ShareOperationListener<TConf>) : SharePanelProvider<TConf>,
    ShareTaskFactory<TConf> {
    /**
     * Set by createPlaceHolders; createShareItem dereferences it with !!, so no entry can be built
     * before that call.
     */
    private var parentItem: ItemInfo? = null
    /**
     * Not reassigned here; its isAutoHideOverridden decides auto-hide in createShareItem, and it
     * is handed to every controller.
     */
    private var imConfig: ItemStyleOptions = DefaultItemStyleOptions(null)

    private var sourceObservable: Observable<ShareEventData>? = null
    private var conf: TConf? = null
    /**
     * Compared with the first target's transactionId in isTransactionInRecoWindow; a match marks
     * the targets as not cached.
     */
    private var recoRefreshTime: String? = null

    var comment: String? = null

    /**
     * Picks mode 2 instead of 0 for target controllers; the more entry always uses mode 1.
     */
    var batchMode = false

    /**
     * Caps the number of target entries: with 30 targets and a cap of 20, only the first 20 are
     * shown.
     */
    var maxShareCount: Int = 20

    /**
     * Only getUpdatedPlaceHolders checks this flag; createPlaceHolders builds entries regardless.
     */
    var enabled: Boolean = true

    /**
     * When false, createMoreItem returns null and no more entry is appended on either path.
     */
    var useMoreItem: Boolean = true

    private val objectCreator: BridgeModuleManager<TConf>
    private val resultConsumer: ShareResultHandler
    private val listenerWrapper: ForwardingShareListener<TConf>

    /**
     * Always true, so createPlaceHolders reads the ImService cache instead of starting from an
     * empty list.
     */
    private val useCachedTargets = true

    init {
        this.listenerWrapper = ForwardingShareListener(actualListener)
        this.objectCreator = mObjectCreator
        this.resultConsumer = ToastResultHandlerHolder()
    }

    /**
     * supportsChannel also depends on this, so the channel is refused whenever SolteDorUtils
     * reports enabled.
     */
    override fun available(): Boolean = !SolteDorUtils.isSolteDorEnabled()

    /**
     * Returns null when disabled or when the stored configuration has no GifshowActivity,
     * including before createPlaceHolders has stored one; otherwise every list the service emits
     * becomes a PlaceHolderUpdate keyed "IM".
     */
    override fun getUpdatedPlaceHolders(): Observable<PlaceHolderUpdate?>? {
        if (!enabled) {
            return null
        }
        val act = conf?.currentActivity
        val activity = (act as? GifshowActivity) ?: return null
        return (ServiceLocator.get(2030366997) as ImService).observeShareTargets()
            .map(ThrowingFunction<List<ShareUserInfo>, PlaceHolderUpdate?> { shareTargets ->
                val in_cache_llsid = isTransactionInRecoWindow(shareTargets, false)
                for (target in shareTargets) {
                    target.isLLSidCache = !in_cache_llsid
                }


                val builtShareActions: MutableList<ExecutableOp> = ArrayList()
                // Fewer than 4 targets in an IM scene yields an empty update that hides the
                // entries: 3 targets with subBiz "PROFILE" give no entries, while 3 targets in
                // another scene give 3.
                if (shareTargets.size < 4) {
                    if (isImScene(this@KsGarneVioHelper.conf?.subBiz))
                        return@ThrowingFunction PlaceHolderUpdate("IM",builtShareActions)
                }

                // The smaller of the cap and the list size, so subList never runs past the end.
                val max = if (maxShareCount < shareTargets.size) maxShareCount else shareTargets.size
                for (target in shareTargets.subList(0, max)) {
                    val shareItem = createShareItem(target, false, target.shareIMInfo.mIsRtcRunning)
                    val targetName: String? = target.name
                    shareItem.mDisplayName = targetName
                    shareItem.mIconUrl = target.headUri
                    shareItem.mCamelName = targetName
                    // The lambda reads the stored conf on each emission, so a later
                    // createPlaceHolders call changes the configuration used for subsequent
                    // updates.
                    val requestContext = ShareRequestContext(shareItem, conf!!, listenerWrapper, resultConsumer)
                    // false writes request_batch 2, which marks entries rebuilt from the stream,
                    // as opposed to 1 for the initial build.
                    val imObject = buildShareJson(target, false)
                    // Each controller carries only its own target in a one-element list.
                    val shareActionController = ShareActionController(
                        sourceObservable,
                        conf!!,
                        listOf(target),
                        shareItem,
                        if (batchMode) 2 else 0,
                        requestContext,
                        objectCreator,
                        imObject.toString(),
                        imConfig
                    )
                    comment?.let { shareActionController.setComment(it) }

                    builtShareActions.add(shareActionController)
                }
                // Unlike createPlaceHolders, this path appends the more entry without checking
                // whether the IM plugin is loaded.
                val parent = parentItem
                if (parent != null) {
                    val moreItem: ShareActionController<TConf>? = createMoreItem(activity, this@KsGarneVioHelper.conf!!, parent)
                    if (moreItem != null) {
                        builtShareActions.add(moreItem)
                    }
                }
                return@ThrowingFunction PlaceHolderUpdate("IM", builtShareActions)
            })
    }

    /**
     * The match is exact and case-sensitive, so "IM" is refused.
     */
    override fun supportsChannel(channel: String?): Boolean = available() && "im" == channel

    /**
     * A null or unlisted subBiz is not an IM scene; matching is exact and case-sensitive.
     */
    fun isImScene(sub: String?): Boolean = when {
        sub == null -> false
        sub == "BROWSE_SLIDE_PHOTO" -> true
        sub == "PROFILE_PRESS_PHOTO" -> true
        sub == "HORIZONTAL_SCREEN_PHOTO" -> true
        sub == "PROFILE" -> true
        sub == "LIVE_STREAM" -> true
        sub == "PLAYER_PORTRAIT" -> true
        sub == "PHOTO_COMMENT" -> true
        sub == "IM" -> true
        sub == "IM_PRIVATE" -> true
        sub == "KS_CLOSE_FRIENDS" -> true
        else -> false
    }

    /**
     * Starts from the target's extraLog parsed as JSON; when it can't be parsed, a warning is
     * logged and a fresh empty object is kept, and the finally block fills the fields in both
     * cases.
     */
    fun buildShareJson(target: ShareUserInfo, fill_llsid: Boolean): JSONObject {
        var ret: JSONObject = JSONObject()
        try {
            ret = JSONObject(StringUtils.emptyIfNull(target.extraLog))
        } catch (e: JSONException) {
            EventLogger.get().warn("KsGarneVioHelper", "extraLog is illegal")
        } finally {
            // true writes request_batch 1 and false writes 2.
            fillShareJson(ret, if (fill_llsid) 1 else 2, target)
        }
        return ret
    }

    /**
     * put replaces keys of the same name, so these values override any that came from extraLog; a
     * null llsId is written as an empty string.
     */
    private fun fillShareJson(ret: JSONObject, request_batch: Int, target: ShareUserInfo): JSONObject {
        ret.put("request_batch", request_batch)
        ret.put("llsid",target.llsId ?: "")
        ret.put("is_llsid_cache", if (target.isLLSidCache) 1 else 0)
        ret.put("llsid_cache_from", target.shareIMInfo.mLlsIdCacheFrom)
        ret.put("share_to_type", target.shareIMInfo.shareToType)
        ret.put("share_to_uid", target.id)
        // "HEAD" marks a target entry, as opposed to the "MORE" payload built by createMoreItem.
        ret.put("im_type", "HEAD")
        return ret
    }

    // The targets belong to the latest reco refresh when the transaction id of the first one matches it.
    fun isTransactionInRecoWindow(shareTargets: List<ShareUserInfo>, is_log_reco: Boolean): Boolean {
        // An empty list is never counted as a match.
        if (CollectionUtils.isEmpty(shareTargets)) {
            return false
        } else {
            val transaction_id = shareTargets[0].transactionId;
            // Only the first target's transaction id is checked; the rest of the list is assumed
            // to share it.
            val in_cache_llsid = StringUtils.isEqual(transaction_id, recoRefreshTime)
            // createPlaceHolders asks for the log event and the stream path in
            // getUpdatedPlaceHolders does not.
            if (is_log_reco) {
                EventLogger.get().logEvent(
                    "share_panel_reco_refresh_im",
                    "transactionId:$transaction_id refreshRecoTime:$recoRefreshTime hit:$in_cache_llsid"
                )
            }
            return in_cache_llsid;
        }
    }

    override fun createPlaceHolders(
        sourceInfo: Observable<ShareEventData>?,
        conf: TConf,
        parent: ItemInfo
    ): List<ExecutableOp> {
        // State is stored before any early return, so getUpdatedPlaceHolders can still use it even
        // when this call returns no entries.
        this.parentItem = parent
        this.sourceObservable = sourceInfo
        this.conf = conf
        val activity = conf.currentActivity as GifshowActivity
        var showIm = true
        // Under child lock, entries appear only if a config exists and allows messages; a null
        // config hides them.
        if (ChildLockChecker.isChildLockEnabled()) {
            val msgSettings = ChildLockConfigProvider.getConfig()
            showIm = msgSettings?.mEnableMessage == true
        }
        if (!showIm) {
            return emptyList()
        }
        // Without the plugin, a fallback is logged and target entries are still built; only the
        // more entry is dropped at the end.
        val plugin_loaded = ImPluginLoader.isPluginLoaded()
        if (!plugin_loaded) {
            ShareFallbackLogger.log("COMMON_SHARE_PANEL", conf.subBiz)
        }

        // A null cache falls back to an empty list, which isImScene may then turn into no entries
        // at all.
        val shareTargets: List<ShareUserInfo> = if (useCachedTargets) (ServiceLocator.get(2030366997) as ImService).getCachedTargets()
            ?: mutableListOf<ShareUserInfo>() else mutableListOf<ShareUserInfo>()

        val in_cache_llsid = isTransactionInRecoWindow(shareTargets, true);

        for (target in shareTargets) {
            target.isLLSidCache = !in_cache_llsid
        }
        // Same rule as the stream path: fewer than 4 targets in an IM scene return an empty list.
        if (shareTargets.size < 4) {
            if (isImScene(conf.subBiz)) {
                return emptyList()
            }
        }

        val max = if (maxShareCount < shareTargets.size) maxShareCount else shareTargets.size
        // Keeps target order, and is turned into a mutable list so that the more entry can be
        // appended.
        val builtShareActions = shareTargets.subList(0, max).map {
            val shareItem = createShareItem(it, false, it.shareIMInfo.mIsRtcRunning)
            shareItem.mDisplayName = it.name
            shareItem.mIconUrl = it.headUri
            shareItem.mCamelName = it.name
            val requestContext = ShareRequestContext(shareItem, conf, listenerWrapper, resultConsumer)
            // true writes request_batch 1 for the initial build.
            val imObject = buildShareJson(it, true)
            val shareActionController = ShareActionController(
                sourceInfo, conf, listOf(it), shareItem, if (batchMode) 2
                else 0, requestContext, objectCreator, imObject.toString(), imConfig
            )
            comment?.let { shareActionController.setComment(it) }
            shareActionController
        }.toMutableList()

        if (plugin_loaded) {
            val moreItem: ShareActionController<TConf>? = createMoreItem(activity, conf, parent)
            if (moreItem != null) {
                builtShareActions.add(moreItem)
            }
        }

        return builtShareActions
    }


    /**
     * Returns null when useMoreItem is false; otherwise it builds a controller with no targets,
     * mode 1, and the source stream stored in the field rather than one passed in.
     */
    fun createMoreItem(activity: GifshowActivity, conf: TConf, parentItem: ItemInfo): ShareActionController<TConf>? {
        if (!useMoreItem) {
            return null
        }
        // A null shareInfo makes createShareItem pass offline, no status text and a group flag of
        // true.
        val moreItem = createShareItem(null, true, false)
        // The parent's own name is used when present; otherwise the activity supplies a string
        // resource.
        moreItem.mDisplayName = if (parentItem.mDisplayName != null) parentItem.mDisplayName else activity.getString(2131768563)
        moreItem.mCamelName = if (parentItem.mCamelName != null) parentItem.mCamelName else activity.getString(2131768563)
        // A zero resource id means the parent has no icon, so a built-in drawable id is used
        // instead.
        moreItem.mIconResId = if (parentItem.mIconResId != 0) parentItem.mIconResId else 2131234596
        moreItem.mIconUrl = if (parentItem.mIconUrl != null) parentItem.mIconUrl else ""
        // The payload carries only im_type, without the llsid fields that fillShareJson adds to
        // target entries.
        val imObject = JSONObject()
        imObject.put("im_type", "MORE")
        val requestContext = ShareRequestContext(moreItem, conf, listenerWrapper, resultConsumer)
        val shareActionController = ShareActionController(
            sourceObservable, conf, emptyList(), moreItem, 1, requestContext, objectCreator,
            imObject.toString(), imConfig
        )
        comment?.let { shareActionController.setComment(it) }
        return shareActionController
    }

    /**
     * The third constructor argument is true for groupType 3 or 4 and for a missing shareInfo.
     * Layout fields are copied from parentItem, so it must already be set.
     */
    fun createShareItem(shareInfo: ShareUserInfo?, isMore: Boolean, is_rtc_running: Boolean): GarneVioPanelElement {
        val item_info = GarneVioPanelElement(
            shareInfo?.isOnline ?: false, shareInfo?.onlineStatusText, (shareInfo != null && shareInfo.groupType == 3) || (shareInfo != null && shareInfo.groupType == 4) || shareInfo == null,
            isMore, is_rtc_running
        )
        item_info.mId = parentItem!!.mId
        item_info.mActionUrl = parentItem!!.mActionUrl
        item_info.mHeight = parentItem!!.mHeight
        item_info.mElementType = parentItem!!.mElementType
        item_info.mBgColor = parentItem!!.mBgColor
        item_info.mWidth = parentItem!!.mWidth
        item_info.mAutoAdjustFontSize = parentItem!!.mAutoAdjustFontSize
        // With the override on, only the more entry hides the panel on click (isMore true gives
        // true, a target gives false); without it, every entry inherits the parent's setting.
        val autoHidePanelWhenClicked: Boolean = if (imConfig.isAutoHideOverridden()) isMore else parentItem!!.mAutoHidePanelWhenClicked
        item_info.mAutoHidePanelWhenClicked = autoHidePanelWhenClicked
        return item_info
    }

    /**
     * info, userId and channel are not used; the task relies on this helper's comment, listener,
     * result handler and object creator.
     */
    override fun buildTask(info: ShareModel.ShareData?, conf: TConf, userId: String?, channel: String?,
                                 urlMgr: ActionUri): ShareTaskBase {
        return GarneVioTask(conf, this, urlMgr)
    }

    private class GarneVioTask<TConf : ShareConfiguration>(private val conf: TConf, private val outer: KsGarneVioHelper<TConf>, private val urlMgr: ActionUri) :
        ShareOperation(conf) {
        public override fun createShareObservable(): Observable<ShareConfiguration> {
            // Observable.create defers the work until subscription, and each new subscription
            // builds and sends a new request.
            val observable = Observable.create<ShareConfiguration>(GarneVioOnSubscribe(conf, outer, urlMgr))
            return observable.subscribeOn(AppSchedulers.defaultScheduler)
        }
    }

    private class GarneVioOnSubscribe<TConf : ShareConfiguration>(private val conf: TConf, private val outer: KsGarneVioHelper<TConf>, private val urlMgr: ActionUri) :
        ObservableOnSubscribe<ShareConfiguration> {
        override fun subscribe(v: ObservableEmitter<ShareConfiguration>) {
            val painterConfig = conf.painterConfig
            // The last panel item whose action url matches is used.
            val itemInfo = painterConfig?.mSharePanel
                ?.mBundle
                ?.flatMap { it?.mArea ?: emptyList() }
                ?.asSequence()
                ?.lastOrNull {
                    (it?.mActionUrl ?: "") == urlMgr.actionUrl
                } ?: ItemInfo()
            // The matched item is the same object held in the panel configuration, so its extra
            // info is cleared there too; with no match a fresh ItemInfo is used.
            itemInfo.mExtraInfo = ""

            val requestContext = ShareRequestContext(itemInfo, conf, outer.listenerWrapper, outer.resultConsumer)
            // A null share object ends the stream with an error before anything is registered or
            // sent.
            val shareOn = outer.objectCreator.createShareObject(conf)
            if (shareOn == null) {
                v.onError(Throwable("imObject error"))
                return
            }
            val activity = conf.currentActivity
            val imService = ServiceLocator.get(2030366997) as ImService
            // The request is built from the current time in milliseconds as text, an empty list
            // and the single share object.
            val request = ImShareRequest(System.currentTimeMillis().toString(), emptyList(), listOf(shareOn))
            request.mShareScene = "share_button"
            request.mShareSubBiz = conf.subBiz
            request.mShareResourceType = conf.shareResourceType
            outer.comment?.let { request.comment = it }
            // Registering comes before sending, so the service already holds the context for this
            // transaction when the request goes out.
            imService.registerRequest(request.transaction, requestContext)
            // With any other activity type, the request is registered but never sent, and the
            // stream still completes.
            if (activity is GifshowActivity) {
                // Only the DESTROY event reaches GarneVioSendConsumer, which then calls
                // handleTransaction for this request.
                activity.lifecycle().filter(DestroyEventPredicate.INSTANCE)
                    .subscribe(GarneVioSendConsumer(imService, request, requestContext), ErrorIgnoringConsumer)
                imService.sendRequest(request)
            }
            // Completes as soon as sendRequest returns, without waiting for any IM result.
            v.onComplete()
        }

        /**
         * Passes only DESTROY; it holds no state, so the single INSTANCE is shared by all
         * subscriptions.
         */
        private class DestroyEventPredicate : Predicate2<ActivityEvent> {
            override fun test(event: ActivityEvent): Boolean {
                return event == ActivityEvent.DESTROY
            }

            companion object {
                val INSTANCE = DestroyEventPredicate()
            }
        }

        private class GarneVioSendConsumer(private val imService: ImService, private val request: ImShareRequest, private val requestContext: ShareRequestContext<*>) :
            Consumer2<ActivityEvent> {
            /**
             * Called once for each event that passes the predicate, with the transaction and
             * context captured when the request was sent.
             */
            public override fun accept(el: ActivityEvent) {
                imService.handleTransaction(request.transaction, requestContext)
            }
        }

        // Errors of the lifecycle stream are ignored.
        private object ErrorIgnoringConsumer : Consumer2<Throwable> {
            public override fun accept(el: Throwable) {
            }
        }
    }
}
