/*
 * Zip combiner that fills the dialog's protocol tip from a link color and a text color. It builds
 * the agreement sentence and attaches two link spans whose intents open the user-agreement and
 * privacy-policy web pages. It then makes the TextView respond to link taps. Nothing is built when
 * PatchProxy takes over either step, or when the presenter has no activity.
 */
package login.protocol;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import base.BaseIntentAction;
import io.reactivex.functions.BiFunction;
import login.flow2.LoginProtocolHelper;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

public final class ProtocolSpanFunction implements BiFunction {
    public final ProtocolDialogPresenter presenter;

    public ProtocolSpanFunction(final ProtocolDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        // Read only to pass on to PatchProxy; the sentence built below is the same whether the
        // checkbox is shown or not.
        boolean showCheckbox = this.presenter.showCheckbox;
        int linkColor = (Integer) o;
        int textColor = (Integer) o2;
        // The body is skipped when PatchProxy handles the presenter step or when getActivity is
        // null, since the intents below are built from the activity.
        if ((!PatchProxy.isSupport(ProtocolDialogPresenter.class) || !PatchProxy.applyVoidThreeRefs(showCheckbox, Integer.valueOf(linkColor), Integer.valueOf(textColor), this.presenter, ProtocolDialogPresenter.class, "6")) && this.presenter.getActivity() != null) {
            Activity activity = this.presenter.getActivity();
            TextView tipView = this.presenter.protocolTipView;
            // A second PatchProxy check, on LoginProtocolHelper, can take over the whole
            // span-building step.
            if (!PatchProxy.isSupport(LoginProtocolHelper.class) || !PatchProxy.applyVoidFourRefs(activity, Integer.valueOf(linkColor), Integer.valueOf(textColor), tipView, null, LoginProtocolHelper.class, "2")) {
                SpannableString protocolText = new SpannableString("已阅读并同意《用户协议》和《隐私政策》，运营商将对你提供的手机号进行验证，星河将严格保证你的个人信息安全。");
                // Both pages open through KwaiWebViewActivity with the same page URI; only the web
                // entry URL differs between the two intents.
                Intent userAgreementIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.USER_PROTOCOL_URL).setPageUri("ks://protocol").build();
                Intent privacyPolicyIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.PRIVACY_POLICY_URL).setPageUri("ks://protocol").build();
                // Link spans cover the two document titles inside the brackets
                protocolText.setSpan(new BaseIntentAction(userAgreementIntent, linkColor), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 14 to 18 covers the four characters of the second title. Text inserted at either
                // edge stays outside the link.
                protocolText.setSpan(new BaseIntentAction(privacyPolicyIntent, linkColor), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // textColor applies to the whole sentence, while the two spans were given
                // linkColor.
                tipView.setTextColor(textColor);
                tipView.setText(protocolText);
                // A highlight color of 0 is fully transparent, so tapping a link leaves no colored
                // background behind.
                tipView.setHighlightColor(0);
                // LinkMovementMethod is what passes taps in the TextView on to its clickable
                // spans.
                tipView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return null;
    }
}
