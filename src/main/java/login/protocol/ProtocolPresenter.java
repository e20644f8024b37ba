/*
 * Drives the login-protocol agreement UI. doBindView finds the tip text and the checkbox and wires
 * their clicks, and doInject fills loginParams and protocolSubject under two keys. onBind shows
 * the checkbox, sizes it, subscribes to the subject and loads two colors in the background for
 * ProtocolLayoutFunction. Checkbox, row, span and subject events all end in onConfirm, which
 * toggles agreement, calls the subclass refreshView and logs the result. onBind and onUnbind use
 * the views that doBindView stores, and each lifecycle step skips its own body when PatchProxy
 * reports that it handled the call.
 */
package login.protocol;

import io.reactivex.subjects.Subject;

import android.view.View;

import androidx.annotation.NonNull;

import account.prefs.AccountPreferences;
import app.base2.DimensionUtils;
import app.loginlog.LoginEventLogger;
import app.view.layout2.ViewHeightUtil;
import scheduler.AppSchedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import login.flow2.LoginProtocolHelper;
import loginparams.LoginParams;
import service.registry.ValueHolder;
import viewkit.DisplayUtils;
import utility.ViewBinder;
import util.ViewUtils;

import com.kwai.ksquan.R;
import com.kwai.library.widget.textview.SizeAdjustableTextView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.image.KwaiImageView;

import io.reactivex.internal.functions.Functions;

public abstract class ProtocolPresenter extends PresenterV2 {
    /**
     * Holds agreement only while LoginProtocolHelper forbids transfer; otherwise the state lives
     * in AccountPreferences and this field is left untouched.
     */
    public boolean agreed;
    public ValueHolder<LoginParams> loginParams;
    public KwaiImageView checkBox;
    /**
     * May be null, in which case onBind does not subscribe. Each emission toggles agreement once,
     * the same as a click.
     */
    public Subject<Boolean> protocolSubject;
    public SizeAdjustableTextView protocolTip;

    public ProtocolPresenter() {
        // Even when PatchProxy takes over and this line is skipped, agreed keeps Java's default of
        // false.
        if (!PatchProxy.applyVoid(this, ProtocolPresenter.class, "1")) {
            this.agreed = false;
        }
    }

    @Override
    public void doInject() {
        if (!PatchProxy.applyVoid(this, ProtocolPresenter.class, "2")) {
            // onConfirm reads mLoginSource through this holder and passes the params it holds to
            // the event logger.
            this.loginParams = W("LOGIN_PAGE_PARAMS");
            this.protocolSubject = (Subject) T("KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT");
        }
    }

    @Override
    public void onUnbind() {
        if (!PatchProxy.applyVoid(this, ProtocolPresenter.class, "5")) {
            // Clearing the text and the movement method drops the spans and link handling that
            // were applied after binding.
            this.protocolTip.setText("");
            this.protocolTip.setMovementMethod(null);
        }
    }

    public boolean isAgreed() {
        Object apply = PatchProxy.apply(this, ProtocolPresenter.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The source of truth depends on this flag: the per-presenter field when transfer is
        // forbidden, the persisted preference otherwise. toggleAgreed must follow the same split,
        // or the two would disagree.
        if (LoginProtocolHelper.isLoginProtocolTransferForbidden()) {
            return this.agreed;
        }
        return AccountPreferences.getAcceptLoginAgreement();
    }

    public boolean toggleAgreed() {
        Object apply = PatchProxy.apply(this, ProtocolPresenter.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Example: with transfer forbidden and agreed false, the method stores true in the field
        // only. Without the flag and with the preference true, it writes false to
        // AccountPreferences and returns false.
        if (LoginProtocolHelper.isLoginProtocolTransferForbidden()) {
            boolean toggled = !this.agreed;
            this.agreed = toggled;
            return toggled;
        }
        boolean accepted = !AccountPreferences.getAcceptLoginAgreement();
        AccountPreferences.setAcceptLoginAgreement(accepted);
        return accepted;
    }

    public void onConfirm() {
        if (!PatchProxy.applyVoid(this, ProtocolPresenter.class, "8")) {
            boolean toggleAgreed = toggleAgreed();
            // Only login source 97 also copies the new state into
            // LoginProtocolHelper.agreementChecked; every other source leaves that value as it
            // was.
            if (this.loginParams.get().mLoginSource == 97) {
                LoginProtocolHelper.agreementChecked = toggleAgreed;
            }
            refreshView();
            LoginEventLogger.logPrivacyPolicyAgree(toggleAgreed, this.loginParams.get());
        }
    }

    /**
     * Called by onBind and again after each toggle in onConfirm, before the new state is logged.
     */
    public abstract void refreshView();

    /**
     * Called by ProtocolLayoutFunction on the main scheduler with the tip click listener and the
     * two loaded colors.
     */
    public abstract void setSpanClick(@NonNull View.OnClickListener onClickListener, int linkColor, int textColor);

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, ProtocolPresenter.class, "4")) {
            // This step has its own PatchProxy check, so showing the checkbox and the first
            // refreshView can be skipped while the rest of onBind still runs.
            if (!PatchProxy.applyVoid(this, ProtocolPresenter.class, "6")) {
                ViewUtils.setVisibility(View.VISIBLE, this.checkBox);
                refreshView();
            }
            ViewHeightUtil.applyScaledSize(this.checkBox, DimensionUtils.getDimensionPixelSize(2131165588));
            // Passes 80 for each of the four sides to expandTouchArea after the checkbox has been
            // scaled.
            DisplayUtils.expandTouchArea(this.checkBox, 80, 80, 80, 80);
            Subject<Boolean> subject = this.protocolSubject;
            if (subject != null) {
                // Tied to the presenter through addToAutoDisposes. The Boolean value of each
                // emission is ignored; it only triggers onConfirm.
                addToAutoDisposes(subject.subscribe(new ProtocolStateConsumer(this)));
            }
            // Both colors are read on the background scheduler and delivered on main. zip waits
            // for both before ProtocolLayoutFunction runs, and the empty consumers discard the
            // result and any error.
            Observable subscribeOn = Observable.fromCallable(new PresenterContextCallable(this)).subscribeOn(AppSchedulers.background);
            Scheduler scheduler = AppSchedulers.main;
            addToAutoDisposes(Observable.zip(subscribeOn.observeOn(scheduler), Observable.fromCallable(new ColorCallable(this)).subscribeOn(AppSchedulers.background).observeOn(scheduler), new ProtocolLayoutFunction(this)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, ProtocolPresenter.class, "3")) {
            this.protocolTip = (SizeAdjustableTextView) ViewBinder.findView(view, R.id.protocol_tip);
            this.checkBox = (KwaiImageView) ViewBinder.findView(view, R.id.protocol_checkbox);
            // The checkbox starts unselected each time a view is bound here.
            this.checkBox.setSelected(false);
            // The checkbox and the login_protocol row both route to onConfirm, the checkbox only
            // while it is visible.
            ViewBinder.bindClick(view, new CheckboxClickListener(this), R.id.protocol_checkbox);
            ViewBinder.bindClick(view, new AgreeClickListener(this), R.id.login_protocol);
        }
    }

    public interface ClickCallback {
        void onClick();
    }
}
