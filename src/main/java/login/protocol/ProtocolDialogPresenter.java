/*
 * Runs the login-agreement popup. doBindView finds and styles the title, tip and two buttons and
 * hides the checkbox. onBind, which needs those views, runs two callables on the IO scheduler,
 * passes both results to ProtocolSpanFunction on the main thread, and wires the buttons.
 * reportButtonClick stores acceptance for the positive button, logs the press and dismisses the
 * injected popup. onUnbind clears the tip text and its movement method.
 */
package login.protocol;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.prefs.AccountPreferences;

import app.base2.DimensionUtils;
import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.textview.SizeAdjustableTextView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.image.KwaiImageView;

import logging.ElementEventBuilder;

import loginparams.LoginParams;

import scheduler.AppSchedulers;

import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;

import utility.ViewBinder;

public class ProtocolDialogPresenter extends PresenterV2 {
    /**
     * Value 1 selects the mid layout, with its own title and positive-button text, and is logged
     * as show_pos mid; any other value is logged as bottom.
     */
    public int layoutStyle;
    public TextView negativeButton;
    public TextView positiveButton;
    public Popup popupView;
    public SizeAdjustableTextView protocolTipView;
    public boolean showCheckbox;
    public TextView titleView;
    public KwaiImageView checkboxView;
    /**
     * reportButtonClick reads the session id and login source from this without a null check, so
     * it must be non-null whenever a button is reported.
     */
    public LoginParams loginParams;

    public ProtocolDialogPresenter(boolean showCheckbox,
                                      int layoutStyle,LoginParams loginParams) {
        if (PatchProxy.isSupport(ProtocolDialogPresenter.class) && PatchProxy.applyVoidThreeRefs(showCheckbox, layoutStyle,
                loginParams, this, ProtocolDialogPresenter.class, "1")) {
            return;
        }
        this.showCheckbox = showCheckbox;
        this.layoutStyle = layoutStyle;
        this.loginParams = loginParams;
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, ProtocolDialogPresenter.class, "2")) {
            return;
        }
        // The popup is looked up under key POPUP; reportButtonClick accepts a null popup and then
        // skips dismissing.
        popupView = (Popup) inject("POPUP");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, ProtocolDialogPresenter.class, "3")) {
            return;
        }
        // zip waits for one value from each callable before ProtocolSpanFunction runs, so it never
        // sees a partial pair.
        Observable maybe1 = Observable.fromCallable(new OptionContextCallable(this))
                .subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN);
        Observable maybe2 = Observable.fromCallable(new OptionColorCallable(this))
                .subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN);
        // Results and errors both go to empty consumers, so a failure in either callable or in the
        // function is dropped without a trace.
        addToAutoDisposes(Observable.zip(maybe1, maybe2, new ProtocolSpanFunction(this))
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        // These buttons are assigned in doBindView, so doBindView has to run before onBind.
        positiveButton.setOnClickListener(new FirstOptionClickListener(this));
        negativeButton.setOnClickListener(new SecondOptionClickListener(this));
        // Dims the negative button on ACTION_DOWN and restores it on ACTION_UP. Returning
        // false leaves the event to the click listener.
        negativeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Object result = PatchProxy.applyTwoRefs(view, event, this, getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    negativeButton.setAlpha(0.5f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    negativeButton.setAlpha(1.0f / 1f);
                }
                return false;
            }
        });
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, ProtocolDialogPresenter.class, "5")) {
            return;
        }
        // Emptying the text drops its spans, and a null movement method stops link handling on the
        // view after unbind.
        protocolTipView.setText("");
        protocolTipView.setMovementMethod(null);
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ProtocolDialogPresenter.class, "4")) {
            return;
        }
        titleView = (TextView) ViewBinder.findView(view, R.id.protocol_dialog_title);
        checkboxView = (KwaiImageView) ViewBinder.findView(view, R.id.protocol_checkbox);
        // The checkbox never shows in this dialog.
        checkboxView.setVisibility(View.GONE);
        protocolTipView = (SizeAdjustableTextView) ViewBinder.findView(view, R.id.protocol_tip);
        positiveButton = (TextView) ViewBinder.findView(view, R.id.protocol_dialog_positive);
        negativeButton = (TextView) ViewBinder.findView(view, R.id.protocol_dialog_negative);
        // Gravity and the 15sp size are set in code and replace whatever the layout declares.
        protocolTipView.setGravity(Gravity.CENTER);
        protocolTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
        // Style 1 changes both the title and the positive text; other styles change only the
        // title, so the positive button keeps its layout text.
        if (layoutStyle == 1) {
            titleView.setText(2131770403);
            positiveButton.setText(2131755054);
        } else {
            titleView.setText(2131775260);
        }
        negativeButton.setTextColor(DimensionUtils.getColor(2131104200));
        negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        negativeButton.setTypeface(Typeface.DEFAULT);
        // The cast requires the button's parent to be a ConstraintLayout; setLayoutParams applies
        // the 12dp bottom margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) negativeButton.getLayoutParams();
        layoutParams.bottomMargin = DimensionUtils.dpToPx(12.0f);
        negativeButton.setLayoutParams(layoutParams);
    }

    public final void reportButtonClick(TextView textView) {
        if (PatchProxy.applyVoidOneRefs(textView, this, ProtocolDialogPresenter.class, "7")) {
            return;
        }
        // Only the positive button sets the stored agreement flag to accepted. The negative button
        // leaves it as it is.
        if (textView == positiveButton) {
            AccountPreferences.setAcceptLoginAgreement(true);
        }
        // button_name is the button's visible text, so it follows the current language and any
        // text set in doBindView.
        String buttonName = textView.getText().toString();
        // Logging is skipped when PatchProxy handles method 8 for the button name; the acceptance
        // above and the dismissal below happen either way.
        if (!PatchProxy.applyVoidOneRefs(buttonName, this, ProtocolDialogPresenter.class, "8")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "AGREE_PRIVACY_POLICY_POPUP_BUTTON";
            JsonBuilder paramsBuilder = JsonBuilder.create();
            paramsBuilder.putString("button_name", buttonName);
            paramsBuilder.putString("start_login_session_id", loginParams.mSourcePageSessionId);
            // For example, layoutStyle 1 logs mid, while 0 or 2 log bottom.
            paramsBuilder.putString("show_pos", layoutStyle == 1 ? "mid" : "bottom");
            elementPackage.params = paramsBuilder.toJsonString();
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            loginSourcePackage.source = loginParams.mLoginSource;
            contentPackage.loginSourcePackage = loginSourcePackage;
            EventLogger.logEvent(new ElementEventBuilder().setType(1)
                    .setElementPackage(elementPackage)
                    .setContentPackage(contentPackage));
        }
        // A null popup ends the method after logging; a popup that is not showing is left alone.
        Popup popupInterface = popupView;
        if (popupInterface == null) {
            return;
        }
        if (popupInterface.isShowing()) {
            popupView.dismiss();
        }
    }
}
