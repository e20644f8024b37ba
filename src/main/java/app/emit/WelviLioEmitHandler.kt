/*
 * Routes "fans_group" emit events from the web page to the fans-group action handlers, and gates
 * user actions behind one-time dialogs or limited toasts. While registered on EventBus, each
 * matching event is parsed into a CardInfo and passed to WelviLioHandlers, with the current
 * webView attached first. runIfAllowed picks, on a posted runnable, whether to run the action at
 * once or go through showWelviLioDialog or showToastInfo. registerEventBus must come before any
 * events arrive. unregisterEventBus ends delivery and disposes the shared disposables.
 */
package app.emit

import android.text.TextUtils
import com.kwai.component.welvilio.WelviLioSourceType
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment
import com.kwai.framework.model.user.QCurrentUser
import com.kwai.yoda.bridge.YodaBaseWebView
import app.navigation.FragmentHostActivity
import com.velbeno.gifshow.recycler.fragment.BaseFragment
import app.welvilio.WelviLioParams
import app.welvilio.WelviLioWebViewHolder
import welvilio.follow.FollowAuthorHelper
import card.CardInfo
import welvilio.action.WelviLioHandlers
import fansgrouptips.WelviLioTipsHelper
import io.reactivex.disposables.CompositeDisposable
import java.io.UnsupportedEncodingException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import app.ui2.TunaLogger
import util.ThreadUtils
import yodaemit.EmitParameter

/**
 * dialogFragment may be null and is passed unchanged to WelviLioHandlers with each card.
 */
class WelviLioEmitHandler(val mWelviLioParams: WelviLioParams, val dialogFragment: WelviLioDialogFragment?) {
  constructor(mWelviLioParams: WelviLioParams) : this(mWelviLioParams, null)

  /** Whether back goes to the hosted fragment before the page. */
  var fragmentBackEnabled = false
  private val disposables = CompositeDisposable()
  private var dialogShown = false
  /**
   * Stays null until a caller sets it; while null, back always calls onBack and the emit handler
   * attaches null.
   */
  var webView: YodaBaseWebView? = null

  fun registerEventBus() {
    // greenrobot EventBus throws if the same object registers twice, so pair each call with
    // unregisterEventBus.
    EventBus.getDefault().register(this)
  }

  fun unregisterEventBus() {
    EventBus.getDefault().unregister(this)
    disposables.dispose()
  }

  /**
   * Only the first call ever shows the pop-up, which receives action as its callback; every later
   * call runs action directly. The shown flag is written right after the pop-up is requested.
   */
  private fun showWelviLioDialog(action: () -> Unit) {
    if (!WelviLioTipsHelper.hasShownToastDialog()) {
      // The casts require the activity to be a FragmentHostActivity whose current fragment is a
      // BaseFragment, otherwise a ClassCastException is thrown.
      val fragment = (mWelviLioParams.activity as FragmentHostActivity).getCurrentFragment() as BaseFragment
      FollowAuthorHelper.showPopUpDialog(mWelviLioParams.activity, action)
      WelviLioTipsHelper.markToastDialogAlreadyShown()
      dialogShown = true
    } else {
      dialogShown = false
      action()
    }
  }

  /**
   * Back first goes back in the page's history; with none left, onBack runs.
   */
  fun back(onBack: () -> Unit) {
    val view = webView
    if (view != null && view.canGoBack()) {
      view.goBack()
    } else {
      onBack()
    }
  }

  fun showToastInfo(action: () -> Unit) {
    // The toast replaces the action rather than preceding it: when shown, return skips action. For
    // example, once a toast has been shown today, action runs at once.
    if (!WelviLioTipsHelper.hasShownTodayToastInfo() && !WelviLioTipsHelper.hasReachedToastInfoShowLimit(3)) {
      ToastUtils.showToast(2131821824, 2131758676)
      WelviLioTipsHelper.markToastInfoShowed()
      return
    }
    action()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Throws(UnsupportedEncodingException::class)
  fun onEventMainThread(emitParameter: EmitParameter) {
    // Any other mType is ignored, and TextUtils.equals also tolerates a null type.
    if (TextUtils.equals("fans_group", emitParameter.mType)) {
      TunaLogger.logTunaTagged("WelviLioEmitHandler") {
        "emitParameter:$emitParameter"
      }
      val cardInfo: CardInfo? = CardInfo.getCardInfo(emitParameter.mData)
      if (cardInfo != null) {
        // The web view is attached before handling so the handlers can reach the page.
        WelviLioWebViewHolder.attachWeakWebViewIfNeed(webView)
        WelviLioHandlers.handleWithParams(cardInfo, mWelviLioParams, dialogFragment)
      } else TunaLogger.logTunaTagged("WelviLioEmitHandler") { "emit data is null" }
    }
  }

  fun runIfAllowed(action: () -> Unit) {
    // The decision and the action run later on the posted runnable, never synchronously in this
    // call.
    ThreadUtils.post(object : Runnable {
      override fun run() {
        // Either a prior profile-button click or a PROFILE source skips all gating.
        if (WelviLioTipsHelper.hasCliedProfileBtn()) {
          action()
        } else if (mWelviLioParams.source == WelviLioSourceType.PROFILE) {
          action()
        } else if (mWelviLioParams.isHalf) {
          // half drawer
          if (TextUtils.equals(QCurrentUser.ME.id, mWelviLioParams.authorUser.getId())) {
            // the current user is the author
            showToastInfo(action)
          } else if (mWelviLioParams.isHasJoinedWelviLio && mWelviLioParams.mIsLight == 1) {
            // In the half drawer, a joined viewer with mIsLight equal to 1 goes through the toast
            // gate, the same as the author.
            showToastInfo(action)
          } else {
            action()
          }
        } else if (TextUtils.equals(QCurrentUser.ME.id, mWelviLioParams.authorUser.getId())) {
          // normal drawer, the current user is the author
          showWelviLioDialog(action)
        } else if (mWelviLioParams.mIsLight == 1) {
          // In the full drawer, the author or any viewer with mIsLight equal to 1 goes through the
          // dialog gate; everyone else runs the action.
          showWelviLioDialog(action)
        } else {
          action()
        }
      }
    })
  }

  companion object
}
