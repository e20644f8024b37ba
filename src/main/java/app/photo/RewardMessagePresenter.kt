/*
 * Runs the message editor of a reward panel. On bind it builds one PhotoRecord per coin level of
 * the panel info. Gift-selection events then fill the EditText with either the user's own text or
 * a quoted preset. Pre-reward events write that message, the private flag and the customized flag
 * onto the gift bag's current gift. A global layout listener tracks the soft keyboard and switches
 * between the edit and normal layouts, while a listener in the shared close list refuses to close
 * the panel while the keyboard is up. doBindView must run before onBind, and onUnbind removes both
 * listeners.
 */
package app.photo

import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.base2.DimensionUtils
import app.reward.cache.RewardCacheUtil
import gift.RewardGiftBag
import io.reactivex.Observable
import app.rx.Consumer2
import io.reactivex.subjects.PublishSubject
import media.UriUtils
import utility.ViewBinder
import util.ViewUtils
import com.kwai.feature.component.photofeatures.reward.fragment.RewardPhotoPanelDialogFragment
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse
import com.kwai.feature.component.photofeatures.reward.widget.MessageShadowContainerView
import com.kwai.ksquan.R
import com.smile.gifmaker.mvps.presenter.PresenterV2
import com.velbeno.gifshow.entity.QPhoto
import com.velbeno.gifshow.image.KwaiImageView
import java.util.regex.Pattern
import reward.RewardCommentHelper
import reward.RewardConfig
import reward.Switchable

/**
 * Every handler reads the current choice through selectedIndex and messageConfigList, so the views
 * stay in step with the last valid gift-selection event.
 */
class RewardMessagePresenter : PresenterV2() {

    private val asciiPattern = Pattern.compile("[\\u0000-\\u007F]")

    private lateinit var messageContainer: MessageShadowContainerView
    private lateinit var messagePrivateButton: CheckBox
    lateinit var messageContent: EditText
    private lateinit var messageRefreshButton: TextView
    private lateinit var messageRandomButton: TextView
    private lateinit var messageLengthView: TextView
    private lateinit var giftContainer: ViewGroup
    private lateinit var messageClearButton: TextView
    private lateinit var messageDoneButton: TextView
    private lateinit var keyboardSpaceHolder: View
    private lateinit var messageBackground: KwaiImageView

    /**
     * Shown only while editing, and hidden by switchEditState(false); normalStateViews get the
     * opposite visibility.
     */
    private lateinit var editStateViews: List<View>
    private lateinit var normalStateViews: List<View>

    /**
     * -1 means nothing is selected. It changes only when a selection event carries an index inside
     * messageConfigList.
     */
    private var selectedIndex = -1
    /**
     * Last keyboard state seen by the layout listener; it is flipped only when a fresh measurement
     * disagrees with it.
     */
    private var keyboardShown = false
    private var messageInitialized = false

    /**
     * Filled by doInject from keyed injection. Each cast throws if an object of another type is
     * registered under that key.
     */
    lateinit var giftSelectSubject: PublishSubject<Int>
    lateinit var closeListeners: MutableList<Switchable>
    lateinit var fragment: RewardPhotoPanelDialogFragment
    lateinit var panelInfo: RewardPanelInfoResponse.PanelInfo
    lateinit var beforeRewardGiftSubject: PublishSubject<Boolean>
    lateinit var giftBag: RewardGiftBag
    lateinit var photo: QPhoto

    /**
     * Last text typed while an editable config (isSelected) was chosen. It is put back when such a
     * config is selected again, so switching to a preset and back keeps the draft.
     */
    private var customMessage: String? = null
    /**
     * Stays empty unless onBind finds at least three coin levels; while it is empty every
     * selection event is ignored and selectedIndex stays -1.
     */
    private var messageConfigList: MutableList<PhotoRecord> = mutableListOf()

    // Switches between edit and normal state when the soft keyboard appears or disappears
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // A negative result returns early and leaves keyboardShown and the layout untouched.
            val newKeyboardHeight = ViewUtils.getKeyboardHeight(context)
            if (newKeyboardHeight < 0) return

            val newShown = newKeyboardHeight > 0
            // Acts only on a change, so repeated layout passes with the keyboard open do not
            // rewrite the layout params each time. On hide it returns to the normal state; on show
            // it only sizes the space holder.
            if (newShown != keyboardShown) {
                keyboardShown = !keyboardShown
                if (!keyboardShown) {
                    switchEditState(false)
                } else {
                    // Stored in the companion so that a later doBindView can size the holder
                    // before any keyboard is measured.
                    keyboardHeight = newKeyboardHeight
                    val layoutParams = keyboardSpaceHolder.layoutParams
                    layoutParams.height = newKeyboardHeight
                    keyboardSpaceHolder.layoutParams = layoutParams
                }
            }
        }
    }

    // Closing the panel only hides the keyboard first if it is still shown
    private val panelCloseListener = object : Switchable {
        // Any nonzero height, negative included, counts as an open keyboard: it asks to hide it
        // and returns false to veto this close. The next attempt, with height 0, returns true.
        override fun isEnabled(): Boolean {
            var result = true
            if (ViewUtils.getKeyboardHeight(context) != 0) {
                if (fragment.dialog?.window != null) {
                    ViewUtils.hideSoftInput(fragment.dialog?.window)
                }
                result = false
            }
            return result
        }
    }

    /**
     * Null before any selection, or when the index falls outside the list, so callers must handle
     * the null case.
     */
    private val selectedMessageConfig: PhotoRecord?
        get() {
            var config: PhotoRecord? = null
            if (selectedIndex >= 0 && selectedIndex < messageConfigList.size) {
                config = messageConfigList[selectedIndex]
            }
            return config
        }

    /**
     * Undoes both registrations from onBind; otherwise the shared close list and the view tree
     * would keep references to this presenter.
     */
    override fun onUnbind() {
        if (getRootView().viewTreeObserver.isAlive) {
            getRootView().viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        closeListeners.remove(panelCloseListener)
    }

    override fun doInject() {
        giftSelectSubject = inject("REWARD_GIFT_SELECT_SUBJECT") as PublishSubject<Int>
        closeListeners = inject("REWARD_PANEL_CLOSE_LISTENERS") as MutableList<Switchable>
        fragment = inject("DETAIL_REWARD_PHOTO_FRAGMENT") as RewardPhotoPanelDialogFragment
        panelInfo = inject("DETAIL_REWARD_PANEL_INFO") as RewardPanelInfoResponse.PanelInfo
        beforeRewardGiftSubject = inject("REWARD_BEFORE_REWARD_GIFT_SUBJECT") as PublishSubject<Boolean>
        giftBag = inject("REWARD_GIFT_BAG") as RewardGiftBag
        photo = inject("DETAIL_REWARD_PHOTO") as QPhoto
    }

    /**
     * Centres the arrow on the selected gift. The child's x is relative to giftContainer, so the
     * container's start padding and start margin are added. Example: x 100 and width 60 give 130;
     * with padding 12 and margin 16 the arrow sits at 158.
     */
    fun updateArrowPosition() {
        if (selectedIndex >= giftContainer.childCount) return

        val selectedView = giftContainer.getChildAt(selectedIndex)
        val containerParams = giftContainer.layoutParams as ViewGroup.MarginLayoutParams
        val arrowIconX = selectedView.x + selectedView.width / 2.0f
        val arrowViewX = arrowIconX + giftContainer.paddingStart + containerParams.marginStart

        messageContainer.setArrowX(arrowViewX)
    }

    override fun onBind() {
        // With fewer than three levels nothing is built and messageConfigList keeps its previous
        // contents.
        val ksCoinLevels = panelInfo.mKsCoinLevels
        if (ksCoinLevels.size >= 3) {
            // Both tags are null when comments are disabled. The elvis fallbacks below then give
            // levels 1 and up their own fixed strings, while level 0 gets only the short
            // constructor form.
            val messageTag = if (RewardCommentHelper.isCommentEnabled(photo)) DimensionUtils.getString(2131771941) else null
            val promoteTag = if (RewardCommentHelper.isCommentEnabled(photo)) DimensionUtils.getString(2131771942) else null

            val defaultConfig = if (RewardCommentHelper.isCommentEnabled(photo))
                PhotoRecord(photo, 0, ksCoinLevels[0].mMessage, true, label = messageTag)
            else
                PhotoRecord(photo, 0, ksCoinLevels[0].mMessage)

            // Level 1 and level 2 differ only in level 2 passing an extra true flag and using the
            // promote label instead of the message label.
            val anotherConfig = PhotoRecord(photo, 1, ksCoinLevels[1].mMessage, true, label = messageTag ?: DimensionUtils.getString(2131771936))
            val promoteConfig = PhotoRecord(photo, 2, ksCoinLevels[2].mMessage, true, true, promoteTag ?: DimensionUtils.getString(2131771937))

            messageConfigList = mutableListOf(defaultConfig, anotherConfig, promoteConfig)

            // Every level from index 3 onward is built exactly like level 2, keeping its own index
            // and message.
            for (index in 3 until ksCoinLevels.size) {
                messageConfigList.add(PhotoRecord(photo, index, ksCoinLevels[index].mMessage, true, true, promoteTag ?: DimensionUtils.getString(2131771937)))
            }
        }

        // The selection subscriber fills the editor for the chosen level. Out-of-range indexes are
        // dropped and the previous selection stays in place.
        addToAutoDisposes(giftSelectSubject.subscribe(object : Consumer2<Any?> {
            override fun accept(value: Any?) {
                val selectedIndex = value as Int
                if (selectedIndex >= 0 && selectedIndex < messageConfigList.size) {
                    this@RewardMessagePresenter.selectedIndex = selectedIndex
                    val selectedConfig = selectedMessageConfig
                    if (selectedConfig != null) {
                        if (selectedConfig.isSelected) {
                            var customMessageText = customMessage
                            if (customMessageText == null || customMessageText.isEmpty()) {
                                customMessageText = ""
                            }
                            // Restores the draft, or an empty field if there is none, so the hint
                            // becomes visible.
                            messageContent.setText(customMessageText)
                            // Puts the cursor at the end of the restored text.
                            messageContent.setSelection(messageContent.editableText.length)
                            messageContent.isEnabled = true
                            // The editor is enabled and takes a focus-aware touch listener only in
                            // this branch; the preset branch disables it.
                            messageContent.setOnTouchListener(MessageFocusTouchListener(this@RewardMessagePresenter))

                            val label = selectedConfig.label
                            if (!label.isNullOrEmpty()) {
                                messageContent.hint = selectedConfig.label
                            }

                            messageRandomButton.visibility = View.VISIBLE
                            messageRefreshButton.visibility = View.GONE

                            val messageLength = getMessageLength(messageContent.editableText.toString())
                            // Example: with a maximum of 30 and 22 characters typed, 8 is left,
                            // which is within the warning range, so "8" is shown.
                            if (isLengthWarningVisible(messageLength)) {
                                messageLengthView.visibility = View.VISIBLE
                                messageLengthView.text = ((RewardConfig.maxCommentLength.get() as Number).toInt() - getMessageLength(messageContent.editableText?.toString())).toString()
                            } else {
                                messageLengthView.visibility = View.GONE
                            }
                        } else {
                            // Preset messages are shown quoted and read-only
                            var currentMessage = ""
                            val tags = selectedConfig.tags
                            if (!tags.isNullOrEmpty()) {
                                // status picks the current preset; the random button advances it.
                                currentMessage = tags[selectedConfig.status]
                            }
                            // The quotes added here are stripped again by the pre-reward handler
                            // before the text is stored on the gift.
                            messageContent.setText("\"$currentMessage\"")
                            messageContent.isEnabled = false
                            messageContent.setOnClickListener(null)
                            messageLengthView.visibility = View.GONE
                            messageRandomButton.visibility = View.GONE
                            messageRefreshButton.visibility = View.VISIBLE
                        }

                        // The private checkbox is offered only for configs flagged isVisible; the
                        // pre-reward handler ignores the checkbox for the others.
                        if (selectedConfig.isVisible) {
                            messagePrivateButton.visibility = View.VISIBLE
                        } else {
                            messagePrivateButton.visibility = View.GONE
                        }
                    }

                    // A width of 0 means the row has not been laid out yet, so the arrow update is
                    // posted to run after layout instead of reading child positions of 0.
                    if (giftContainer.width == 0) {
                        giftContainer.post(PanelRunnable(this@RewardMessagePresenter))
                    } else {
                        updateArrowPosition()
                    }
                }
            }
        }))

        // Copies the message state onto the current gift just before it is sent. An empty field
        // leaves the gift's text and flags as they were.
        addToAutoDisposes(beforeRewardGiftSubject.subscribe(object : Consumer2<Any?> {
            override fun accept(value: Any?) {
                val selectedConfig = selectedMessageConfig
                if (selectedConfig != null) {
                    var messageText = messageContent.text.toString()
                    if (messageText.isNotEmpty()) {
                        val giftDetail = giftBag.getCurrentGift()
                        if (giftDetail != null) {
                            // The private flag follows the checkbox only when the config shows it;
                            // otherwise it is forced to false.
                            giftDetail.mPrivate = if (selectedConfig.isVisible) messagePrivateButton.isChecked else false
                        }
                        val giftDetail2 = giftBag.getCurrentGift()
                        if (giftDetail2 != null) {
                            // Customized is true only for an editable config when mapping every
                            // coin level through MessageKeywordFilter(messageText) yields no true.
                            // fromIterable is synchronous, so blockingGet returns right away on
                            // this thread.
                            giftDetail2.mCustomized = if (selectedConfig.isSelected) !Observable.fromIterable(panelInfo.mKsCoinLevels).map(MessageKeywordFilter(messageText)).contains(true).blockingGet() else false
                        }
                        // Strip the quotes around a preset message
                        if (!selectedConfig.isSelected && messageText.isNotEmpty()) {
                            // Drops the first and last characters added as quotes, so "\"hello\""
                            // becomes "hello".
                            messageText = messageText.substring(1, messageText.length - 1)
                        }
                        // Each write fetches the current gift again and checks it for null
                        // separately.
                        val giftDetail3 = giftBag.getCurrentGift()
                        if (giftDetail3 != null) {
                            giftDetail3.mText = messageText
                        }
                    }
                }
            }
        }))

        // Removed again in onUnbind under the same liveness check.
        if (getRootView().viewTreeObserver.isAlive) {
            getRootView().viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }

        closeListeners.add(panelCloseListener)

        // The server-provided label replaces the done button's text only when it is non-empty.
        if (!TextUtils.isEmpty(panelInfo.mMessageConfirm)) {
            messageDoneButton.text = panelInfo.mMessageConfirm
        }

        if (!messageInitialized) {
            messageInitialized = true
        }
    }

    /**
     * Counts UTF-16 chars; null counts as 0.
     */
    private fun getMessageLength(message: String?): Int {
        return message?.length ?: 0
    }

    /**
     * True only for an editable config within 10 of the limit. With a maximum of 30, length 20
     * leaves 10 and shows the warning, while length 19 leaves 11 and hides it.
     */
    private fun isLengthWarningVisible(length: Int): Boolean {
        val selectedConfig = selectedMessageConfig
        return if (selectedConfig != null && selectedConfig.isSelected) {
            (RewardConfig.maxCommentLength.get() as Number).toInt() - length <= 10
        } else false
    }

    /**
     * Swaps the two view groups, hides the arrow and adds a top margin while editing. The edit
     * views are shown before the background check below, so a missing file can still hide the
     * background after the loop made it visible.
     */
    fun switchEditState(isEditing: Boolean) {
        for (view in normalStateViews) {
            view.visibility = if (isEditing) View.GONE else View.VISIBLE
        }
        for (view in editStateViews) {
            view.visibility = if (isEditing) View.VISIBLE else View.GONE
        }

        messageContainer.setShowArrow(!isEditing)
        val marginParams = messageContainer.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.topMargin = if (isEditing) DimensionUtils.getDimensionPixelSize(2131165628) else 0
        messageContainer.layoutParams = marginParams

        if (isEditing && selectedMessageConfig != null) {
            val selectedConfig: PhotoRecord? = selectedMessageConfig
            if (selectedConfig != null) {
                val index = selectedConfig.index
                // The index guard keeps the lookup inside mKsCoinLevels. The background comes from
                // the cached file for that level's gift id, and without a file the background is
                // hidden.
                if (index < panelInfo.mKsCoinLevels.size) {
                    val mGiftId = panelInfo.mKsCoinLevels[index].mGiftId
                    val backgroundFile = RewardCacheUtil.getMessageBackgroundFileByGiftId(mGiftId)
                    if (backgroundFile != null) {
                        messageBackground.bindUri(UriUtils.fromFile(backgroundFile), 0, 0, null)
                    } else {
                        messageBackground.visibility = View.GONE
                    }
                }
            }
        }

        // The cursor is visible only while editing, so the read-only preset text shows no caret.
        messageContent.isCursorVisible = isEditing
    }

    /**
     * Binds the views, builds the edit and normal view groups and wires the button and text
     * handlers. It must run before onBind, which reads these views.
     */
    override fun doBindView(v: View?) {
        messageContainer = ViewBinder.bindWidget(v, R.id.reward_message_container) as MessageShadowContainerView
        messagePrivateButton = ViewBinder.bindWidget(v, R.id.reward_message_private) as CheckBox
        messageContent = ViewBinder.bindWidget(v, R.id.reward_message_content) as EditText
        messageRefreshButton = ViewBinder.bindWidget(v, R.id.reward_message_refresh) as TextView
        messageRandomButton = ViewBinder.bindWidget(v, R.id.reward_message_random) as TextView
        messageLengthView = ViewBinder.bindWidget(v, R.id.reward_message_length) as TextView
        giftContainer = ViewBinder.bindWidget(v, R.id.ll_reward_numbers_first) as ViewGroup
        messageClearButton = ViewBinder.bindWidget(v, R.id.reward_message_clear) as TextView
        messageDoneButton = ViewBinder.bindWidget(v, R.id.reward_message_done) as TextView
        keyboardSpaceHolder = ViewBinder.bindWidget(v, R.id.reward_input_space_holder)
        messageBackground = ViewBinder.bindWidget(v, R.id.reward_message_background) as KwaiImageView

        messageContent.paint.isFakeBoldText = true
        messageClearButton.paint.isFakeBoldText = true
        messageDoneButton.paint.isFakeBoldText = true
        // Lets long messages wrap over as many lines as they need instead of scrolling sideways.
        messageContent.setHorizontallyScrolling(false)
        messageContent.maxLines = Int.MAX_VALUE

        val editStateViewList = mutableListOf<View>(messageClearButton, messageDoneButton, messageBackground)
        // The keyboard space holder joins the edit views only below API level R; from R on it
        // keeps its layout visibility.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            editStateViewList.add(keyboardSpaceHolder)
        }
        editStateViews = editStateViewList

        // ll_reward_numbers_first is the same view bound to giftContainer, so the gift row hides
        // while editing.
        normalStateViews = listOf(R.id.ll_reward_numbers_first, R.id.reward_panel_bottom).map { viewId ->
            ViewBinder.bindWidget(v, viewId)
        }

        // The shared no-op listener makes the refresh button take clicks without doing anything.
        messageRefreshButton.setOnClickListener(NoOpClickListener)

        // Cycles through the preset messages of the selected level
        messageRandomButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var tagText = ""
                val tagConfig = selectedMessageConfig
                if (tagConfig != null) {
                    val tags = tagConfig.tags
                    if (!tags.isNullOrEmpty()) {
                        // Cycles the preset index. Example with 3 tags: status 2 becomes 3, which
                        // is out of range, so it wraps to 0 and the first preset is shown.
                        tagConfig.status += 1
                        if (tagConfig.status < 0 || tagConfig.status >= tagConfig.tags!!.size) {
                            tagConfig.status = 0
                        }
                        tagText = tagConfig.tags!![tagConfig.status]
                    }
                    if (tagText == null) {
                        tagText = ""
                    }
                }

                // setText fires onTextChanged, which stores the preset as customMessage when the
                // config is editable.
                messageContent.setText(tagText)
                messageContent.setSelection(messageContent.editableText.length)
            }
        })

        // Replaces any filters set in the layout. The limit is read once here, so a later config
        // change does not affect a view that is already bound.
        messageContent.filters = arrayOf(MaxLengthFilter((RewardConfig.maxCommentLength.get() as Number).toInt()))
        messageContent.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fake bold is switched off for an empty field, so the hint is drawn in normal
                // weight.
                messageContent.paint.isFakeBoldText = !(s?.length == 0)
                val selectedConfig = selectedMessageConfig
                if (selectedConfig != null && selectedConfig.isSelected) {
                    // Only editable configs update the draft; quoted presets never overwrite it.
                    customMessage = s.toString()
                    val currentMessageLength = getMessageLength(s?.toString())
                    if (isLengthWarningVisible(currentMessageLength)) {
                        messageLengthView.visibility = View.VISIBLE
                        messageLengthView.text = ((RewardConfig.maxCommentLength.get() as Number).toInt() - currentMessageLength).toString()
                    } else {
                        messageLengthView.visibility = View.GONE
                    }
                }
            }
        })

        // Only hides the keyboard. The layout listener then sees a height of 0 and switches back
        // to the normal state.
        messageDoneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (fragment.dialog?.window != null) {
                    ViewUtils.hideSoftInput(fragment.dialog?.window)
                }
            }
        })

        messageClearButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clearing goes through the text watcher, so for an editable config the draft
                // becomes empty too.
                messageContent.setText("")
            }
        })

        // Uses the height measured by an earlier binding so the space holder is sized before the
        // keyboard opens again.
        if (keyboardHeight > 0) {
            val layoutParams = keyboardSpaceHolder.layoutParams
            layoutParams.height = keyboardHeight
            keyboardSpaceHolder.layoutParams = layoutParams
        }
    }

    // Truncates input so that the message never exceeds the configured length
    inner class MaxLengthFilter(private val maxLength: Int) : InputFilter {

        /**
         * start and end mark the inserted slice of source; dstart and dend mark the slice of dest
         * being replaced.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val sourceLength = end - start
            val destLength = getMessageLength(dest.toString()) - (dend - dstart)
            // The existing text counts toward the limit, except the range being replaced.
            // Returning null keeps the input as typed. Otherwise only the first maxLength -
            // destLength characters are kept: with a limit of 30 and 26 characters present,
            // pasting 8 keeps 4.
            return if (sourceLength + destLength > maxLength) source.subSequence(start, start + maxLength - destLength) else null
        }
    }

    companion object {

        /**
         * One shared listener that consumes clicks and does nothing; the refresh button uses it.
         */
        private object NoOpClickListener : View.OnClickListener {

            override fun onClick(v: View) {
            }
        }

        // Last measured keyboard height, reused when the panel is shown again
        private var keyboardHeight = -1
    }

}
