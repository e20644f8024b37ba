/*
 * Keeps the login agreement checkbox, its stored state and the agreement popup in step. Stored
 * acceptance lives in AccountPreferences. syncAgreementState loads it from a separate preference,
 * and the placeholder and selection helpers paint it onto views. Remote switches decide whether
 * the checkbox's own selection or the stored flag counts, and whether an extra protocol is shown.
 * A tagged popup lets isProtocolPopupChecked find the dialog that showProtocolPopup opened. Most
 * methods first offer their call to PatchProxy and return that result when one is given.
 */
package login.flow2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import account.model.ForbiddenListConfig;
import loginparams.LoginParams;
import account.prefs.AccountPreferences;
import account.prefs.AccountSystem;

import base.BaseIntentAction;
import app.popup.dialog.PopupDialog;
import popup.PopupBuilders;

import util.CollectionUtils;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.image.KwaiImageView;

import app.link.PreferenceHolder;

import java.util.Iterator;
import java.util.List;

import login.protocol.ProtocolPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import popup.manager.PopupManager;

public final class LoginProtocolHelper {

    /**
     * Tag set on the agreement popup; isProtocolPopupChecked looks popups up by it.
     */
    public static String dialogTag;
    /**
     * Last value loaded by syncAgreementState; false until that runs.
     */
    public static boolean agreementChecked;

    static {
        dialogTag = "login_protocol_dialog_tag";
    }

    public static void syncAgreementState() {
        if (PatchProxy.applyVoid(null, LoginProtocolHelper.class, "11")) {
            return;
        }
        // The stored preference holds the inverse and defaults to true, so with nothing stored the
        // agreement counts as unchecked. The result is also written to AccountPreferences, which
        // the other helpers read.
        agreementChecked = !PreferenceHolder.preferences.getBoolean("LoginAgreementUnChecked", true);
        AccountPreferences.setAcceptLoginAgreement(agreementChecked);
    }

    public static void setPlaceholderByAgreement(KwaiImageView imageView) {
        if (PatchProxy.applyVoidOneRefs(imageView, null, LoginProtocolHelper.class, "10")) {
            return;
        }
        // One of two placeholder drawables; the second is used once the bind-phone service
        // protocol has been accepted.
        int holder = 2131231367;
        if (AccountPreferences.getAgreeBindPhoneServiceProtocol()) {
            holder = 2131231368;
        }
        imageView.setPlaceHolderImage(holder);
    }

    public static boolean isAgreementSelected(View view) {
        Object object = PatchProxy.applyOneRefs(view, null, LoginProtocolHelper.class, "9");
        if (object != PatchProxyResult.class) {
            return (Boolean)object;
        }
        // When state transfer is forbidden, the checkbox view's own selection counts and the
        // stored acceptance is not consulted; otherwise the stored acceptance is used.
        if (isLoginProtocolTransferForbidden()) {
            return view.isSelected();
        }
        return AccountPreferences.getAcceptLoginAgreement();
    }

    public static boolean isLoginProtocolTransferForbidden() {
        Object object = PatchProxy.apply(null, LoginProtocolHelper.class, "6");
        if (object != PatchProxyResult.class) {
            return (Boolean)object;
        }
        ForbiddenListConfig config = SwitchConfigManager.getInstance().getValue("forbidLoginProtocolStateTransfer", ForbiddenListConfig.class, null);
        // A missing switch config is logged and treated as not forbidden.
        if (config == null) {
            AccountSystem.getInstance().logEvent("ForbidLoginProtocolStateTransfer", "list == null");
            return false;
        }
        return config.isInForbiddenList();
    }

    public static boolean isExtraProtocolEnabled(LoginParams loginParams) {
        // The login params are not read; the remote switch alone decides, defaulting to false.
        return SwitchConfigManager.getInstance().getBooleanValue("enableLoginExtraProtocol", false);
    }

    public static void updatePlaceholder(KwaiImageView imageView) {
        if (PatchProxy.applyVoidOneRefs(imageView, null, LoginProtocolHelper.class, "7")) {
            return;
        }
        // Paints the stored acceptance; setPlaceholderAndSelected does the drawing.
        setPlaceholderAndSelected(imageView, AccountPreferences.getAcceptLoginAgreement());
    }

    public static void setPlaceholderAndSelected(KwaiImageView imageView, boolean checked) {
        if (PatchProxy.applyVoidObjectBoolean(LoginProtocolHelper.class, "8", null, imageView, checked)) {
            return;
        }
        // Same two drawables as setPlaceholderByAgreement, but keyed on the given checked state,
        // which also sets the view's selection.
        int holder = 2131231367;
        if (checked) {
            holder = 2131231368;
        }
        imageView.setPlaceHolderImage(holder);
        imageView.setSelected(checked);
    }

    /**
     * Shows the stored agreement state on a protocol checkbox.
     */
    public static void syncProtocolState(View view) {
        // Image views get the placeholder as well; other views get only their selection, and a
        // null view is ignored.
        if (view instanceof KwaiImageView) {
            updatePlaceholder((KwaiImageView) view);
        } else if (view != null) {
            view.setSelected(AccountPreferences.getAcceptLoginAgreement());
        }
    }

    public static void showProtocolPopup(Activity activity, PopupInterface.OnViewStateCallback listener) {
        if (PatchProxy.applyVoidTwoRefs(activity, listener, null, LoginProtocolHelper.class, "12")) {
            return;
        }
        Popup.Builder builder = PopupBuilders.build(new PopupDialog.Builder(activity));
        // The tag lets isProtocolPopupChecked find this dialog among the activity's popups later.
        builder.setTag(dialogTag);
        builder.setOnViewStateCallback(listener);
        builder.show(PopupInterface.DEFAULT_LISTENER);
    }

    public static boolean isProtocolPopupChecked(Activity activity) {
        Object object = PatchProxy.applyOneRefs(activity, null, LoginProtocolHelper.class, "14");
        if (object != PatchProxyResult.class) {
            return (Boolean)object;
        }
        List<PopupDialog> list = PopupManager.getConfig().getPopups(activity);
        if (!CollectionUtils.isEmpty(list)) {
            Iterator<PopupDialog> iterator = list.iterator();
            while (iterator.hasNext()) {
                Popup current = iterator.next();
                // The first popup carrying the agreement tag decides; with no such popup, or an
                // empty list, the result is false.
                if (current.getTag() != dialogTag) continue;
                return current.isShowing();
            }
        }
        return false;
    }

    public static boolean isAnnualReviewLogin(LoginParams loginParams) {
        Object object = PatchProxy.applyOneRefs(loginParams, null, LoginProtocolHelper.class, "15");
        if (object != PatchProxyResult.class) {
            return (Boolean)object;
        }
        // The extra info is a JSON string; the result is true only when its loginSource field
        // equals one fixed value. Malformed JSON prints its stack trace and yields false, as do
        // null params or null extra info.
        if (loginParams != null && loginParams.mExtraInfoParams != null) {
            try {
                JSONObject jSONObject = new JSONObject(loginParams.mExtraInfoParams);
                if (jSONObject.has("loginSource") && "annualReview2022".equals(jSONObject.getString("loginSource"))) {
                    return true;
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
        return false;
    }

    public static class ProtocolClickListener extends BaseIntentAction {

        /**
         * Called before the base click handling; may be null.
         */
        public ProtocolPresenter.ClickCallback clickListener;

        @Override
        public void onClick(View view) {
            if (PatchProxy.applyVoidOneRefs(view, this, ProtocolClickListener.class, "2")) {
                return;
            }
            ProtocolPresenter.ClickCallback listener = clickListener;
            if (listener != null) {
                listener.onClick();
            }
            // The callback runs first, then the base action handles the click with its intent.
            super.onClick(view);
        }

        public ProtocolClickListener(Intent intent, int codeFrom, ProtocolPresenter.ClickCallback listener) {
            super(intent, codeFrom);
            // The base constructor has already run, so a patched call leaves intent and code set
            // but the callback null.
            if (PatchProxy.applyVoidObjectIntObject(ProtocolClickListener.class, "1", this, intent, codeFrom, listener)) {
                return;
            }
            this.clickListener = listener;
        }
    }
}
