/*
 * Dialog content for a Popup that shows a notice text, an action button and an ok button, each
 * filled from the model in a CalveLioDialogParam. createView stores the popup, binds the views,
 * records the show time, logs an exposure event and wires the listeners. The action listener
 * dismisses the dialog, opens the model's action URL in a web view and logs a click. The ok
 * listener dismisses the dialog and logs an ok click. The popup field is set in createView and
 * cleared in release, and dismiss and getContext act on it.
 */
package ui.calvelio;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.EventLogger;
import app.log.OrderLogPackages;

import cardlog.CardLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.dialog.flowdialog.CalveLioDialogParam;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.gifshow.widget.OnViewClickListener;

import ui.binding.ViewBindable;

import utility.ViewBinder;

import layout.LayoutInflaterUtil;

import app.common.PerfTracker;

public class CalveLioDialog implements PopupContent, ViewBindable {

    public CalveLioDialogParam param;
    /**
     * Passed unchanged to CardLogger.getPage for each event this dialog logs.
     */
    public boolean trackExposure;

    public TextView okButton;
    public TextView noticeText;
    public Button actionButton;
    public ConstraintLayout container;

    public Popup popup;
    /**
     * Takes effect only if set before createView; dismiss and release both drop it.
     */
    public Drawable background;

    public View.OnClickListener actionListener;

    public View.OnClickListener okListener;

    public CalveLioDialog(CalveLioDialogParam param, boolean trackExposure) {
        // When PatchProxy reports the call as handled, construction stops here, and the listeners
        // and param stay null while trackExposure stays false.
        if (PatchProxy.applyVoidObjectBoolean(CalveLioDialog.class, "3", this, param, trackExposure)) {
            return;
        }
        // The listeners read param and trackExposure through the outer instance at click time, so
        // those fields can still be assigned after the listeners are created.
        actionListener = new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                dismiss();
                // The web page opens only when a context is available, and its URL is the model's
                // action URL.
                if (getContext() != null) {
                    Intent webIntent = KwaiWebViewActivity.intentBuilder(getContext(), CalveLioDialog.this.param.mCalveLioDialogModel.mActionUrl).setPageUri("ks://kcard").build();
                    WebViewLauncher.startActivity(getContext(), webIntent);
                }
                // report the action click of this card
                boolean trackExposure = CalveLioDialog.this.trackExposure;
                String cardName = CalveLioDialog.this.param.mCardName;
                // Logging runs only when PatchProxy returns false; the event carries the card
                // name, the page chosen from trackExposure and the same content string used for
                // exposure.
                if (!PatchProxy.applyVoidBooleanObjectObject(CardLogger.class, "2", null, trackExposure, cardName, "pop_up_64_33_1")) {
                    ClientEvent.ElementPackage elementPackage = CardLogger.buildElementPackage(cardName, 30139);
                    ClientContent.ContentPackage contentPackage = OrderLogPackages.buildContentPackage("pop_up_64_33_1");
                    EventLogger.logClick(CardLogger.getPage(trackExposure), "", 1, elementPackage, contentPackage);
                }
            }
        };
        okListener = new OnViewClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                dismiss();
                reportOkClick();
            }
        };
        this.param = param;
        this.trackExposure = trackExposure;
    }

    @Override
    public void setBackground(Drawable drawable) {
        this.background = drawable;
    }

    @Override
    public void dismiss() {
        if (PatchProxy.applyVoid(this, CalveLioDialog.class, "7")) {
            return;
        }
        // Needs a popup stored by createView; the background is cleared, so a later createView on
        // this instance would not reapply it.
        popup.dismiss(4);
        background = null;
    }

    @Override
    public void reportOkClick() {
        if (PatchProxy.applyVoid(this, CalveLioDialog.class, "2")) {
            return;
        }
        boolean trackExposure = this.trackExposure;
        String cardName = param.mCardName;
        // Unlike the exposure and action events, the ok click is logged with no content package.
        if (!PatchProxy.applyVoidBooleanObject(CardLogger.class, "3", null, trackExposure, cardName)) {
            ClientEvent.ElementPackage elementPackage = CardLogger.buildElementPackage(cardName, 30138);
            EventLogger.logClick(CardLogger.getPage(trackExposure), "", 1, elementPackage, null);
        }
    }

    @Override
    public void release(@NonNull Popup popup) {
        // Clears the stored popup and background whichever popup is passed in.
        this.popup = null;
        background = null;
    }

    @Override
    public View createView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Bundle savedInstanceState) {
        // Any result other than the PatchProxyResult.class sentinel is a view already produced for
        // this call, and it is returned as is.
        Object result = PatchProxy.applyFourRefs(popup, inflater, parent, savedInstanceState, this, CalveLioDialog.class, "4");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // Stored first so that getContext and dismiss work from the listeners wired below.
        this.popup = popup;
        View view = LayoutInflaterUtil.inflate(inflater, 2131558605, parent, false);
        // Fills the four view fields; the text and listener setup below reads them.
        doBindView(view);
        PerfTracker.recordShowTime(System.currentTimeMillis());
        // report the exposure of this card
        boolean trackExposure = this.trackExposure;
        String cardName = param.mCardName;
        if (!PatchProxy.applyVoidBooleanObjectObject(CardLogger.class, "1", null, trackExposure, cardName, "pop_up_64_33_1")) {
            ClientEvent.ElementPackage elementPackage = CardLogger.buildElementPackage(cardName, 30137);
            ClientContent.ContentPackage contentPackage = OrderLogPackages.buildContentPackage("pop_up_64_33_1");
            EventLogger.logShow(CardLogger.getPage(trackExposure), 4, elementPackage, contentPackage);
        }

        // Texts, the bold action label, the background and the listeners are applied only when
        // PatchProxy does not handle this step; the view is returned either way.
        if (!PatchProxy.applyVoid(this, CalveLioDialog.class, "5")) {
            noticeText.setText(param.mCalveLioDialogModel.mTitle);
            actionButton.setText(param.mCalveLioDialogModel.mActionString);
            actionButton.getPaint().setFakeBoldText(true);
            okButton.setText(param.mCalveLioDialogModel.mOkString);

            // A background given through setBackground replaces the container's own; with none
            // given, the layout's background stays.
            if (background != null) {
                container.setBackground(background);
            }
            actionButton.setOnClickListener(actionListener);
            okButton.setOnClickListener(okListener);
        }
        return view;
    }

    @Override
    public void doBindView(View root) {
        if (PatchProxy.applyVoidOneRefs(root, this, CalveLioDialog.class, "1")) {
            return;
        }
        // Each cast assumes the view with that id in the inflated layout has that type, or a
        // ClassCastException is thrown.
        okButton = (TextView) ViewBinder.findView(root, R.id.free_traffic_dialog_ok);
        noticeText = (TextView) ViewBinder.findView(root, R.id.free_traffic_dialog_notice);
        actionButton = (Button) ViewBinder.findView(root, R.id.free_traffic_dialog_action);
        container = (ConstraintLayout) ViewBinder.findView(root, R.id.free_traffic_dialog_container);
    }

    public Context getContext() {
        Object result = PatchProxy.apply(this, CalveLioDialog.class, "6");
        if (result != PatchProxyResult.class) {
            return (Context) result;
        }
        // Needs createView to have run and release not to have run since, because popup is
        // dereferenced without a check.
        return popup.getContext();
    }
}
