/*
 * Drives the agreement checkbox and the linked policy text on a login screen. The constructor
 * fixes agreeMode, which picks one of two layouts for the tip text in setSpanClick, and belongPos,
 * which is reported whenever a toggle is logged. doInject adds the page-resume subject to the base
 * injection, and onBind subscribes ResumeAgreeConsumer to it, so each resume re-runs refreshView
 * and the checkbox follows isAgreed(). onConfirm flips the agreed state, redraws, and logs the new
 * state. setSpanClick fills the tip from a format resource and puts a link span over each piece it
 * finds in the result.
 */
package login.protocol;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.base2.JsonBuilder;
import base.BaseIntentAction;
import app.log.EventLogger;
import app.loginlog.LoginClickLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

import androidx.annotation.NonNull;

import loginparams.LoginParams;

import login.flow2.LoginProtocolHelper;

import provider.ProviderProtocols;
import provider.ProviderUtils;

import io.reactivex.subjects.Subject;

public class AgreePolicyPresenter extends ProtocolPresenter {

    /**
     * Picks the tip layout in setSpanClick: true builds the variant that also links the provider
     * protocol and uses ProtocolClickListener spans, false builds the variant without it and uses
     * BaseIntentAction spans. It is set once, from the constructor's inverted argument.
     */
    public boolean agreeMode;
    /**
     * Sent unchanged as belong_pos in the event that onConfirm logs.
     */
    public String belongPos;

    /**
     * Emits on login-page resume; onBind subscribes only when injection left it non-null.
     */
    public Subject<Boolean> resumeSubject;

    public AgreePolicyPresenter(boolean inverted, String pos) {
        // Every method here opens with this pattern: when PatchProxy takes the call it returns
        // true and the whole body is skipped, so in that case neither field is set.
        if (PatchProxy.applyVoidBooleanObject(AgreePolicyPresenter.class, "1", this, inverted, pos)) {
            return;
        }
        agreeMode = inverted;
        belongPos = pos;
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, AgreePolicyPresenter.class, "2")) {
            return;
        }
        super.doInject();
        // The base class's injection runs first; this class only adds the resume subject under its
        // key.
        resumeSubject = (Subject<Boolean>) inject("KEY_IS_LOGIN_PAGE_RESUME");
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, AgreePolicyPresenter.class, "3")) {
            return;
        }
        super.onBind();
        // Every value from the subject, true or false alike, leads to refreshView through
        // ResumeAgreeConsumer; addToAutoDisposes hands the subscription to the presenter for
        // disposal.
        if (resumeSubject != null) {
            addToAutoDisposes(resumeSubject.subscribe(new ResumeAgreeConsumer(this)));
        }
    }

    @Override
    public void refreshView() {
        if (PatchProxy.applyVoid(this, AgreePolicyPresenter.class, "6")) {
            return;
        }
        // Reads isAgreed() on each call instead of keeping state here, so repeated calls from
        // onConfirm and from resume events draw the same picture.
        LoginProtocolHelper.setPlaceholderAndSelected(checkBox, isAgreed());
    }

    @Override
    public void onConfirm() {
        if (PatchProxy.applyVoid(this, AgreePolicyPresenter.class, "5")) {
            return;
        }
        // The boolean from toggleAgreed() is taken as the new state for everything below: true is
        // logged as agree and, for source 97, stored as checked.
        boolean nextAgreeMode = toggleAgreed();
        // Only login source 97 copies the result into the static
        // LoginProtocolHelper.agreementChecked; for any other source that shared flag is left as
        // it was.
        if (loginParams.get().mLoginSource == 97) {
            LoginProtocolHelper.agreementChecked = nextAgreeMode; // 根据点击结果维护勾选状态
        }
        // The checkbox is redrawn before the event is built, so its look does not depend on the
        // logging step.
        refreshView();
        Class<LoginClickLogger> loggerClass = LoginClickLogger.class;
        LoginParams currentParams = loginParams.get();
        String belongPos = this.belongPos;
        // The event is built here only when PatchProxy does not handle LoginClickLogger's method 4
        // for these arguments. The values are read into locals first, so both paths receive the
        // same params and position.
        if (!PatchProxy.applyVoidBooleanObjectObject(loggerClass, "4", null, nextAgreeMode, currentParams, belongPos)) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "AGREE_PRIVACY_POLICY";
            JsonBuilder paramsBuilder = JsonBuilder.create();
            // For example, nextAgreeMode true writes status agree and false writes disagree.
            paramsBuilder.putString("status", nextAgreeMode ? "agree" : "disagree");
            paramsBuilder.putString("belong_pos", belongPos);
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            // With null params, the session id is left out and the login source package keeps the
            // source it was created with, but the event is still logged.
            if (currentParams != null) {
                paramsBuilder.putString("start_login_session_id", currentParams.mSourcePageSessionId);
                loginSourcePackage.source = currentParams.mLoginSource;
            }
            elementPackage.params = paramsBuilder.toJsonString();
            contentPackage.loginSourcePackage = loginSourcePackage;
            EventLogger.logElementEvent("2485457", null, 1, elementPackage, contentPackage, null);
        }
    }

    @Override
    public void setSpanClick(@NonNull View.OnClickListener listener, int linkColor, int textColor) {
        if (PatchProxy.applyVoidObjectIntInt(AgreePolicyPresenter.class, "4", this, listener, linkColor, textColor)) {
            return;
        }

        // The two branches mirror each other. This one adds a provider-protocol piece and link.
        // The else branch has no provider piece, appends a space to the formatted text, and uses
        // different resources for the first two pieces.
        if (agreeMode) {
            Context activity = getActivity();
            TextView tipView = protocolTip;
            LoginParams currentParams = loginParams.get();
            // The text is built only when PatchProxy does not support LoginProtocolHelper or does
            // not handle its method 4 for these arguments; otherwise nothing below touches the
            // view.
            if (!PatchProxy.isSupport(LoginProtocolHelper.class) || !PatchProxy.applyVoid(new Object[]{activity, Integer.valueOf(linkColor),
                    Integer.valueOf(textColor), null, tipView, null, currentParams}, null, LoginProtocolHelper.class, "4")) {
                // Decides whether the optional-protocol piece and its link are included, and so
                // whether the six-argument or the five-argument format resource is used.
                boolean showOptional = LoginProtocolHelper.isExtraProtocolEnabled(currentParams);
                // The leading space is part of the piece passed to the format, so it is also part
                // of the text searched by indexOf and of the link span.
                String userProtocolText = " " + activity.getString(2131775256);
                String privacyPolicyText = activity.getString(2131770759);
                StringBuilder builder = new StringBuilder().append(" ");
                // A value other than the PatchProxyResult.class sentinel is used directly as the
                // provider name; the sentinel means the name is chosen from the provider type.
                Object result = PatchProxy.applyOneRefs(activity, null, ProviderProtocols.class, "10");
                String providerProtocolName;
                if (result != PatchProxyResult.class) {
                    providerProtocolName = (String) result;
                } else {
                    // Type 1, and any type other than 2 or 3, gives 2131756364; type 2 gives
                    // 2131775031; type 3 gives 2131757354. For example, type 3 fails the first two
                    // tests and the innermost test selects 2131757354.
                    int providerType = ProviderUtils.getProviderType(activity);
                    providerProtocolName = providerType != 1
                            ? providerType != 2 ? providerType != 3 ? activity.getString(2131756364) : activity.getString(2131757354)
                            : activity.getString(2131775031) : activity.getString(2131756364);
                }
                // The name is padded with one space on each side, so a name N becomes " N ", and
                // its link span covers both spaces.
                String providerProtocolText = builder.append(providerProtocolName).append(" ").toString();
                String supplementaryText = activity.getString(2131756361);
                String additionalText;
                String fullText;
                String optionalText;
                // The padding depends on the branch: with the optional piece, the trailing space
                // is on optionalText; without it, it is on additionalText. The padded strings
                // serve both as format arguments and as indexOf keys, so the padding always sits
                // inside the link.
                if (showOptional) {
                    additionalText = activity.getString(2131756360);
                    optionalText = activity.getString(2131755755) + " ";
                    // The arguments fill the placeholders of resource 2131767503 in this order;
                    // each span below finds its piece by text, not by position.
                    fullText = activity.getString(2131767503, userProtocolText, privacyPolicyText, supplementaryText,
                            additionalText, optionalText, providerProtocolText);
                } else {
                    additionalText = activity.getString(2131756360) + " ";
                    fullText = activity.getString(2131767506, userProtocolText, privacyPolicyText, supplementaryText,
                            additionalText, providerProtocolText);
                    optionalText = null;
                }
                // All span offsets below are positions in fullText, so this must be built from the
                // final formatted string.
                SpannableString spannable = new SpannableString(fullText);
                Intent userProtocolIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.USER_PROTOCOL_URL).setPageUri("ks://protocol").build();
                Intent privacyPolicyIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.PRIVACY_POLICY_URL).setPageUri("ks://protocol").build();
                Intent supplementaryIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.SUPPLEMENTARY_PROTOCOL_URL).setPageUri("ks://protocol").build();
                Intent additionalIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.ADDITIONAL_POLICY_URL).setPageUri("ks://protocol").build();
                Intent providerProtocolIntent = KwaiWebViewActivity.intentBuilder(activity, ProviderProtocols.getProtocolUrl(activity)).setPageUri("ks://protocol").build();
                LoginProtocolHelper.ProtocolClickListener userProtocolSpan = new LoginProtocolHelper.ProtocolClickListener(userProtocolIntent, linkColor, null);
                // indexOf returns the first match, so if the same text appears earlier in the
                // template the link lands there; -1, for a piece the format left out, skips the
                // span. For example, index 10 with a piece of length 6 gives a span over 10 to 16.
                int userProtocolIndex = fullText.indexOf(userProtocolText);
                if (userProtocolIndex >= 0) {
                    // Text inserted at either edge does not join the link.
                    spannable.setSpan(userProtocolSpan, userProtocolIndex, userProtocolText.length() + userProtocolIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                LoginProtocolHelper.ProtocolClickListener privacyPolicySpan = new LoginProtocolHelper.ProtocolClickListener(privacyPolicyIntent, linkColor, null);
                int privacyPolicyIndex = fullText.indexOf(privacyPolicyText);
                if (privacyPolicyIndex >= 0) {
                    spannable.setSpan(privacyPolicySpan, privacyPolicyIndex, privacyPolicyText.length() + privacyPolicyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                LoginProtocolHelper.ProtocolClickListener providerProtocolSpan = new LoginProtocolHelper.ProtocolClickListener(providerProtocolIntent, linkColor, null);
                int providerProtocolIndex = fullText.indexOf(providerProtocolText);
                if (providerProtocolIndex >= 0) {
                    spannable.setSpan(providerProtocolSpan, providerProtocolIndex, providerProtocolText.length() + providerProtocolIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                LoginProtocolHelper.ProtocolClickListener supplementarySpan = new LoginProtocolHelper.ProtocolClickListener(supplementaryIntent, linkColor, null);
                int supplementaryIndex = fullText.indexOf(supplementaryText);
                if (supplementaryIndex >= 0) {
                    spannable.setSpan(supplementarySpan, supplementaryIndex, supplementaryText.length() + supplementaryIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                LoginProtocolHelper.ProtocolClickListener additionalSpan = new LoginProtocolHelper.ProtocolClickListener(additionalIntent, linkColor, null);
                int additionalIndex = fullText.indexOf(additionalText);
                if (additionalIndex >= 0) {
                    spannable.setSpan(additionalSpan, additionalIndex, additionalText.length() + additionalIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // optionalText is non-null exactly when showOptional is true, so both tests agree;
                // the optional intent is built only in that case.
                if (showOptional && optionalText != null) {
                    Intent optionalIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.OPTIONAL_PROTOCOL_URL).setPageUri("ks://protocol").build();
                    LoginProtocolHelper.ProtocolClickListener optionalSpan = new LoginProtocolHelper.ProtocolClickListener(optionalIntent, linkColor, null);
                    int optionalIndex = fullText.indexOf(optionalText);
                    if (optionalIndex >= 0) {
                        spannable.setSpan(optionalSpan, optionalIndex, optionalText.length() + optionalIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Clears any click listener on the tip view itself; unlike SimplePolicyPresenter,
                // this branch does not attach the listener argument.
                tipView.setOnClickListener(null);
                tipView.setTextColor(textColor);
                tipView.setText(spannable);
                // Highlight color 0 is fully transparent, so a pressed link shows no background.
                tipView.setHighlightColor(0);
                // LinkMovementMethod routes taps on the text to the spans under them; without it
                // the links would be drawn but not react.
                tipView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            Context activity = getActivity();
            TextView tipView = protocolTip;
            LoginParams currentParams = loginParams.get();
            // Same guard as the other branch, but for LoginProtocolHelper's method 3, with one
            // argument fewer.
            if (!PatchProxy.isSupport(LoginProtocolHelper.class) || !PatchProxy.applyVoid(new Object[]{activity, Integer.valueOf(linkColor),
                    Integer.valueOf(textColor), null, tipView, currentParams}, null, LoginProtocolHelper.class, "3")) {
                boolean showOptional = LoginProtocolHelper.isExtraProtocolEnabled(currentParams);
                // This branch reads the user-protocol and privacy texts from different string
                // resources than the agreeMode branch.
                String userProtocolText = " " + activity.getString(2131775247);
                String privacyPolicyText = activity.getString(2131770769);
                String supplementaryText;
                String additionalText;
                String optionalText;
                String fullText;
                // With the optional piece, supplementaryText is bare, additionalText gets a
                // trailing space and optionalText a leading one; without it, supplementaryText
                // gets the trailing space and additionalText the leading one.
                if (showOptional) {
                    supplementaryText = activity.getString(2131756361);
                    additionalText = activity.getString(2131756360) + " ";
                    optionalText = " " + activity.getString(2131755755);
                    // The space appended after formatting means the text always ends in a space in
                    // this branch.
                    fullText = activity.getString(2131767502, userProtocolText, privacyPolicyText, supplementaryText,
                            additionalText, optionalText) + " ";
                } else {
                    supplementaryText = activity.getString(2131756361) + " ";
                    additionalText = " " + activity.getString(2131756360);
                    fullText = activity.getString(2131767504, userProtocolText, privacyPolicyText, supplementaryText,
                            additionalText) + " ";
                    optionalText = null;
                }
                SpannableString spannable = new SpannableString(fullText);
                Intent userProtocolIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.USER_PROTOCOL_URL).setPageUri("ks://protocol").build();
                Intent privacyPolicyIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.PRIVACY_POLICY_URL).setPageUri("ks://protocol").build();
                Intent supplementaryIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.SUPPLEMENTARY_PROTOCOL_URL).setPageUri("ks://protocol").build();
                Intent additionalIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.ADDITIONAL_POLICY_URL).setPageUri("ks://protocol").build();
                // The spans here are BaseIntentAction, built from only the intent and the link
                // color.
                BaseIntentAction userProtocolSpan = new BaseIntentAction(userProtocolIntent, linkColor);
                int userProtocolIndex = fullText.indexOf(userProtocolText);
                if (userProtocolIndex >= 0) {
                    spannable.setSpan(userProtocolSpan, userProtocolIndex, userProtocolText.length() + userProtocolIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                BaseIntentAction privacyPolicySpan = new BaseIntentAction(privacyPolicyIntent, linkColor);
                int privacyPolicyIndex = fullText.indexOf(privacyPolicyText);
                if (privacyPolicyIndex >= 0) {
                    spannable.setSpan(privacyPolicySpan, privacyPolicyIndex, privacyPolicyText.length() + privacyPolicyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                BaseIntentAction supplementarySpan = new BaseIntentAction(supplementaryIntent, linkColor);
                int supplementaryIndex = fullText.indexOf(supplementaryText);
                if (supplementaryIndex >= 0) {
                    spannable.setSpan(supplementarySpan, supplementaryIndex, supplementaryText.length() + supplementaryIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                BaseIntentAction additionalSpan = new BaseIntentAction(additionalIntent, linkColor);
                int additionalIndex = fullText.indexOf(additionalText);
                if (additionalIndex >= 0) {
                    spannable.setSpan(additionalSpan, additionalIndex, additionalText.length() + additionalIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // As in the other branch, the optional intent and span exist only when the
                // optional piece was formatted in.
                if (showOptional && optionalText != null) {
                    Intent optionalIntent = KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.OPTIONAL_PROTOCOL_URL).setPageUri("ks://protocol").build();
                    BaseIntentAction optionalSpan = new BaseIntentAction(optionalIntent, linkColor);
                    int optionalIndex = fullText.indexOf(optionalText);
                    if (optionalIndex >= 0) {
                        spannable.setSpan(optionalSpan, optionalIndex, optionalText.length() + optionalIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Same view setup as the agreeMode branch: no listener on the view, transparent
                // highlight, and links made tappable.
                tipView.setOnClickListener(null);
                tipView.setTextColor(textColor);
                tipView.setText(spannable);
                tipView.setHighlightColor(0);
                tipView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
