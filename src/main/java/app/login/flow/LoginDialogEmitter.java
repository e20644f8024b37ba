/*
 * Turns the outcome of an async lookup into a bottom-sheet login dialog builder and pushes it into
 * an Rx emitter. A successful result yields a quick-login panel with extra dialog settings. A
 * failure yields the other-login panel on a plain bottom sheet. In either branch the emitter gets
 * one onNext followed by onComplete, so subscribers see a single builder.
 */
package app.login.flow;

import android.os.Bundle;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.adpter.bottomSheet.BottomSheetBuilder;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;
import com.velbeno.login.userlogin.fragment.OtherLoginPanel;
import com.velbeno.login.userlogin.fragment.QuickLoginPanel;

import login.ui.LoginStateListener;
import loginparams.LoginParams;
import app.login.model.PhoneNumModel;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableEmitter;
import upload.progress.ResultCallback;
import util.text2.StringUtils;

public final class LoginDialogEmitter implements ResultCallback {
    private final LoginParams request;
    private final androidx.fragment.app.FragmentActivity fragmentActivity;
    private final int bizType;
    private final LoginStateListener logger;
    private final ObservableEmitter emitter;

    public LoginDialogEmitter(LoginParams request, androidx.fragment.app.FragmentActivity fragmentActivity, int bizType, LoginStateListener logger, ObservableEmitter emitter) {
        this.request = request;
        this.fragmentActivity = fragmentActivity;
        this.bizType = bizType;
        this.logger = logger;
        this.emitter = emitter;
    }

    @Override
    public void onComplete(boolean success, Object data, String arg) {
        LoginParams request = this.request;
        androidx.fragment.app.FragmentActivity fragmentActivity = this.fragmentActivity;
        int bizType = this.bizType;
        LoginStateListener logger = this.logger;
        ObservableEmitter emitter = this.emitter;
        PhoneNumModel phoneModel = (PhoneNumModel) data;

        // A null request gives an empty string. Otherwise emptyIfNull is applied to the request's
        // extra info before it goes into the panel arguments.
        String extraParams = (request != null) ? StringUtils.emptyIfNull(request.mExtraInfoParams) : "";

        if (success) {
            Bundle args = new QuickLoginPanel.Arguments(bizType, extraParams).bundle;
            // The panel comes from PatchProxy when it returns anything other than the
            // PatchProxyResult.class marker. Otherwise the panel is constructed from the activity,
            // the arguments and the state listener.
            Object patchRet = PatchProxy.applyFourRefs(fragmentActivity, args, logger, null, null,
                    QuickLoginPanel.class, "1");
            QuickLoginPanel panel = patchRet != PatchProxyResult.class
                    ? (QuickLoginPanel) patchRet
                    : new QuickLoginPanel(fragmentActivity, args, logger, null);
            BottomSheetBuilder dialog = new BottomSheetBuilder(fragmentActivity);
            dialog.setOnViewStateCallback(panel);
            dialog.setDialogOption(KwaiDialogOption.DEFAULT);
            // Only the quick-login sheet gets the default options, this popup type and dismissal
            // on outside touch. The failure-branch sheet keeps the builder's defaults.
            dialog.setPopupType(169);
            dialog.setCanceledOnTouchOutside(true);
            emitter.onNext(dialog);
        } else {
            Bundle args = new OtherLoginPanel.Arguments(bizType, extraParams).bundle;
            Object patchRet = PatchProxy.applyFourRefs(fragmentActivity, args, logger, null, null,
                    OtherLoginPanel.class, "1");
            OtherLoginPanel panel = patchRet != PatchProxyResult.class
                    ? (OtherLoginPanel) patchRet
                    : new OtherLoginPanel(fragmentActivity, args, logger, null);
            Popup.Builder dialog = new BottomSheetBuilder(fragmentActivity);
            dialog.setOnViewStateCallback(panel);
            emitter.onNext(dialog);
        }
        // Completing right after the single onNext ends the stream, so a downstream that waits for
        // completion can proceed.
        emitter.onComplete();
    }
}
