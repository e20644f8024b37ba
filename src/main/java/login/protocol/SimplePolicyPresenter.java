/*
 * Shows a fixed agreement line with two links and a checkbox on a login screen. doInject adds the
 * page-resume subject to the base injection, onBind subscribes ResumeSimpleConsumer so that each
 * resume calls refreshView, and refreshView sets the checkbox from isAgreed(). setSpanClick fills
 * the tip view with a built-in string carrying two links and keeps the given listener on the whole
 * view.
 */
package login.protocol;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import base.BaseIntentAction;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

import androidx.annotation.NonNull;

import login.flow2.LoginProtocolHelper;

import io.reactivex.subjects.Subject;

public class SimplePolicyPresenter extends ProtocolPresenter {

    public Subject<Boolean> resumeSubject;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, SimplePolicyPresenter.class, "1")) {
            return;
        }
        super.doInject();
        resumeSubject = (Subject<Boolean>) inject("KEY_IS_LOGIN_PAGE_RESUME");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, SimplePolicyPresenter.class, "2")) {
            return;
        }
        super.onBind();
        // Subscribes only when the subject was injected; every emission, true or false, leads to
        // refreshView.
        if (resumeSubject != null) {
            addToAutoDisposes(resumeSubject.subscribe(new ResumeSimpleConsumer(this)));
        }
    }

    @Override
    public void refreshView() {
        if (PatchProxy.applyVoid(this, SimplePolicyPresenter.class, "4")) {
            return;
        }
        // Reads isAgreed() on each call, so resume events and other callers always draw the
        // current state.
        LoginProtocolHelper.setPlaceholderAndSelected(checkBox, isAgreed());
    }

    @Override
    public void setSpanClick(@NonNull View.OnClickListener listener, int linkColor, int textColor) {
        if (PatchProxy.applyVoidObjectIntInt(SimplePolicyPresenter.class, "3", this, listener, linkColor, textColor)) {
            return;
        }

        Activity activity = getActivity();
        TextView tipView = protocolTip;
        // The built-in text is used only when PatchProxy does not support LoginProtocolHelper or
        // does not handle its method 1 for these arguments.
        if (!PatchProxy.isSupport(LoginProtocolHelper.class) || !PatchProxy.applyVoid(new Object[]{activity, Integer.valueOf(linkColor),
                Integer.valueOf(textColor), listener, tipView}, null, LoginProtocolHelper.class, "1")) {
            SpannableString spannable = new SpannableString("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
            // The span offsets below are fixed positions in the literal: 8 to 12 and 15 to 19,
            // four characters each with the end excluded. Any change to the literal means
            // recounting them, or the links cover the wrong characters.
            Intent userProtocolIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.USER_PROTOCOL_URL).setPageUri("ks://protocol").build();
            Intent privacyPolicyIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.PRIVACY_POLICY_URL).setPageUri("ks://protocol").build();
            // 链接覆盖《用户协议》和《隐私政策》的文字
            spannable.setSpan(new BaseIntentAction(userProtocolIntent, linkColor), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new BaseIntentAction(privacyPolicyIntent, linkColor), 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Unlike AgreePolicyPresenter, the tip view keeps the passed listener as its own click
            // handler alongside the link spans.
            tipView.setOnClickListener(listener);
            tipView.setTextColor(textColor);
            tipView.setText(spannable);
            // Highlight color 0 is transparent, and LinkMovementMethod lets taps reach the two
            // link spans.
            tipView.setHighlightColor(0);
            tipView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
