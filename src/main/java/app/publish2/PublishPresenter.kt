/*
 * Drives the publish toggle on a template screen. It binds the publish layout, icon, label and
 * preview button, then listens to injected nickname, head-image and confirm-finish streams to
 * decide whether publishing is allowed. Data flows one way: subject emissions update nickName or
 * headImageReady, updatePublishState recomputes selection and preview visibility, and
 * refreshPublishView redraws the icon. onBind needs the fragment and subjects from onCreate, and
 * the views from doBindView, to be assigned before any subscriber fires. buildPublishParams
 * packages template, nickname and avatar data for PreviewConsumer and PublishConfirmConsumer.
 */
package app.publish2

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base2.ParamsBuilder
import app.base2.PostLoader
import app.log.EventLogger
import app.login.model.TemplateInfo
import app.rx.Consumer2
import com.kuaishou.client.log.event.packages.nano.ClientEvent
import com.kwai.ksquan.R
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.smile.gifmaker.mvps.presenter.PresenterV2
import com.velbeno.gifshow.recycler.fragment.BaseFragment
import com.velbeno.gifshow.widget.cdn.KwaiCDNImageView
import app.config2.ConfigManager
import json.JsonNode
import logging.ElementEventBuilder
import taskevent.LogRequestBuilder
import photopublish.PhotoPublishService
import photopublish.PublishParams
import io.reactivex.subjects.PublishSubject
import service.registry.ValueHolder
import ui.rx.ViewClicks
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class PublishPresenter(
    val templateInfo: TemplateInfo
) : PresenterV2() {
    // view
    lateinit var publishLayout: ViewGroup
    lateinit var publishIcon: KwaiCDNImageView
    lateinit var publishText: TextView
    lateinit var previewVideo: TextView
    // fragment
    lateinit var fragment: BaseFragment

    // flags
    var restoreSelected = false
    /**
     * Set to true by the first head-image emission and never reset here.
     */
    var headImageReady = false
    /**
     * One-shot flag, so the preview-exposure log is sent at most once per presenter.
     */
    var shouldLogPreview = true
    /**
     * Latest emitted nickname. An empty value counts as nothing to publish.
     */
    var nickName = ""

    // injected subjects and ref
    lateinit var headImageSubject: PublishSubject<Boolean>
    lateinit var nickNameSubject: PublishSubject<String>
    lateinit var confirmButtonFinishSubject: PublishSubject<Boolean>
    lateinit var avatarToUploadRef: ValueHolder<File>

    /**
     * Read once at construction, so later config changes do not affect this instance.
     */
    var enablePreviewVideo = ConfigManager.getConfig().getBoolean("enablePreviewVideo", false)


    override fun onCreate() {
        if (PatchProxy.applyVoid(this, PublishPresenter::class.java, "4")) {
            return
        }

        // These keys must match what the host registers. avatarToUploadRef is a holder that is
        // read only when params are built.
        fragment = inject("FRAGMENT")
        headImageSubject = inject("REGISTER_USER_INFO_HEAD_IMG")
        nickNameSubject = inject("REGISTER_USER_INFO_NICKNAME")
        confirmButtonFinishSubject = inject("REGISTER_USER_INFO_CONFIRM_FINISH")
        avatarToUploadRef = injectRef("REGISTER_AVATAR_UPLOAD_FILE")
    }

    override fun onResume() {
        if (PatchProxy.applyVoid(this, PublishPresenter::class.java, "1")) {
            return
        }

        // The template id is reported as a string. onPause sends the matching hide event.
        PostLoader.getPostOrNull(PhotoPublishService::class.java)?.onTemplateShow(templateInfo.templateId.toString())
    }

    override fun onPause() {
        if (PatchProxy.applyVoid(this, PublishPresenter::class.java, "2")) {
            return
        }

        PostLoader.getPostOrNull(PhotoPublishService::class.java)?.onTemplateHide(templateInfo.templateId.toString())
    }

    fun canPublish(): Boolean {
        val proxyResult = PatchProxy.apply(this, PublishPresenter::class.java, "8")
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as Boolean
        }

        // Example: an empty name and no head image give false. Either a non-empty name or a
        // received head image enables publishing.
        return !TextUtils.isEmpty(nickName) || headImageReady
    }

    fun refreshPublishView() {
        if (PatchProxy.applyVoid(this, PublishPresenter::class.java, "10")) {
            return
        }

        publishText.isEnabled = canPublish()
        // icon resources: selected, publishable, not publishable
        when {
            // Selection is checked first, so a selected icon keeps its selected look even if
            // canPublish later turns false.
            publishIcon.isSelected -> {
                publishIcon.bindUrl(2131770633)
            }
            canPublish() -> {
                publishIcon.bindUrl(2131770634)
            }
            else -> {
                publishIcon.bindUrl(2131770632)
            }
        }
    }

    fun updatePublishState() {
        if (PatchProxy.applyVoid(this, PublishPresenter::class.java, "7")) {
            return
        }

        // Once a head image has arrived and the toggle is on, nothing is recomputed. Later
        // nickname changes then neither hide the preview button nor redraw the icon.
        if (headImageReady && publishLayout.isSelected) {
            return
        }

        // Patch point 9 can skip the whole preview-button update. When enablePreviewVideo is
        // false, the button's visibility is never changed here.
        if (!PatchProxy.applyVoid(this, PublishPresenter::class.java, "9") && enablePreviewVideo) {
            previewVideo.visibility = if (canPublish()) View.VISIBLE else View.GONE
            if (shouldLogPreview) {
                if (!PatchProxy.applyVoid(this, PublishPresenter::class.java, "13")) {
                    val elementPackage = ClientEvent.ElementPackage()
                    elementPackage.action2 = "UPLOAD_PHOTO_PREVIEW"
                    EventLogger.logRequest(LogRequestBuilder()
                        .setLogPage(fragment)
                        .setType(6)
                        .setElementPackage(elementPackage)
                    )
                }
                // This flag is cleared even when patch point 13 replaced the log.
                shouldLogPreview = false
            }
        }


        // Auto-selection: any name or head image selects the toggle, unless the user's last click
        // switched it off.
        if (!restoreSelected) {
            publishLayout.isSelected = headImageReady || !TextUtils.isEmpty(nickName)
        }

        refreshPublishView()
    }

    override fun onBind() {
        if (PatchProxy.applyVoid(this, PublishPresenter::class.java, "5")) {
            return
        }

        if (!PatchProxy.applyVoid(this, PublishPresenter::class.java, "11")) {
            val elementPackage = ClientEvent.ElementPackage()
            elementPackage.action2 = "UPLOAD_PHOTO_TIPS"
            EventLogger.logRequest(LogRequestBuilder()
                .setLogPage(fragment)
                .setType(6)
                .setElementPackage(elementPackage)
            )
        }

        addDisposable(ViewClicks.clicks(publishLayout).subscribe(object : Consumer2<Any?> {
            override fun accept(t: Any?) {
                if (PatchProxy.applyVoidOneRefs(t, this, this.javaClass, "1")) {
                    return
                }

                // Clicks are ignored until there is something to publish, so the toggle cannot be
                // switched while empty.
                if (!canPublish()) {
                    return
                }

                val wasSelected = publishLayout.isSelected
                publishLayout.isSelected = !wasSelected
                // Deselecting stores true, which blocks auto-selection. Selecting stores false,
                // which lets updatePublishState drive the toggle again.
                restoreSelected = wasSelected

                refreshPublishView()

                val nowSelected = publishLayout.isSelected
                if (!PatchProxy.applyVoidBoolean(PublishPresenter::class.java, "12", this@PublishPresenter, nowSelected)) {
                    val elementPackage = ClientEvent.ElementPackage().apply {
                        action2 = "UPLOAD_PHOTO_TIPS"
                        // The status reflects the state after the toggle: "on" when it is now
                        // selected.
                        params = ParamsBuilder.create().putString("status", if (nowSelected) "on" else "off").toJsonString()
                    }
                    EventLogger.logElement(ElementEventBuilder()
                        .setType(1)
                        .setElementPackage(elementPackage)
                    )
                }
            }
        }))

        // activity is captured once at bind time. If it is null, neither consumer ever starts a
        // publish.
        val activity = activity
        // throttleFirst passes only the first click in each one-second window, so rapid taps start
        // at most one preview per second.
        addDisposable(ViewClicks.clicks(previewVideo)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(PreviewConsumer<Any?>(activity, this)))

        addDisposable(nickNameSubject.subscribe(object : Consumer2<String> {
            override fun accept(t: String) {
                if (PatchProxy.applyVoidOneRefs(t, this, this.javaClass, "1")) {
                    return
                }

                nickName = t
                updatePublishState()
            }
        }))

        addDisposable(headImageSubject.subscribe(object : Consumer2<Boolean> {
            override fun accept(t: Boolean) {
                if (PatchProxy.applyVoidOneRefs(t, this, this.javaClass, "1")) {
                    return
                }

                // The emitted Boolean is not read, so any emission, even false, marks the head
                // image as ready.
                headImageReady = true
                updatePublishState()
            }
        }))

        addDisposable(confirmButtonFinishSubject
            .subscribe(PublishConfirmConsumer<Any?>(activity, this))
        )
    }

    override fun doBindView(rootView: View) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, PublishPresenter::class.java, "3")) {
            return
        }

        // The !! turns a missing view into an immediate NullPointerException at bind time rather
        // than later.
        publishLayout = rootView.findViewById(R.id.publish_layout)!!
        publishIcon = rootView.findViewById(R.id.publish_icon)!!
        publishText = rootView.findViewById(R.id.publish_text)!!
        previewVideo = rootView.findViewById(R.id.preview_video)!!
        publishLayout.visibility = View.VISIBLE
    }

    /**
     * true builds a direct publish for the confirm path, and false builds a preview-only edit for
     * the preview button.
     */
    fun buildPublishParams(mDirectPublish: Boolean): PublishParams {
        val proxyResult = PatchProxy.applyBoolean(PublishPresenter::class.java, "6", this, mDirectPublish)
        if (proxyResult !== PatchProxyResult::class.java) {
            return proxyResult as PublishParams
        }

        val params = PublishParams()
        params.mTemplateId = templateInfo.templateId

        // Both the top and bottom colours come from the single template colour.
        params.mBottomColor = templateInfo.color
        params.mTopColor = templateInfo.color

        params.mSceneType = 12
        params.mDirectPublish = mDirectPublish
        params.mUseCommonInterface = true

        val customInfo = HashMap<String, String>()
        // Example: false gives the map {edit_only_preview: "true"}. true gives {activity: ...},
        // where activityDetail is nested as a JSON string inside another JSON string rather than
        // as an object.
        if (!mDirectPublish) {
            customInfo["edit_only_preview"] = "true"
        } else {
            val activityDetail = JSONObject()
            activityDetail.put("forbidFlywheel", true)

            val activity = JSONObject()
            activity.put("activityDetail", activityDetail.toString())

            customInfo["activity"] = activity.toString()
        }
        params.mArgsMap = customInfo

        val bizParams = JsonNode()
        val localDataParams = JsonNode()
        // headUrl is omitted when no avatar file is held. userName is always written, even when
        // empty.
        if (avatarToUploadRef.get() != null) {
            localDataParams.putString("headUrl", avatarToUploadRef.get()!!.absolutePath)
        }
        localDataParams.putString("userName", nickName)
        // Both values end up nested under localRawData, and the whole node is serialised to a
        // string for mBizParams.
        bizParams.putNode("localRawData", localDataParams)
        params.mBizParams = bizParams.toString()
        return params
    }
}
