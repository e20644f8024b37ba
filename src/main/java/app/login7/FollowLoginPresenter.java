/*
 * Fills a follow-page login entrance view and connects its clicks to the matching login flow.
 * bindView first looks up the subviews into a FollowLoginViews holder, then takes one of three
 * paths. A history (last-information) layout is used when a previous third-party login is still
 * usable; a phone-number layout is used when a pre-fetched phone model is stored; otherwise a
 * login dialog is shown and its PrePhoneCallback carries the work on. Each layout path resizes the
 * root, toggles which children are visible, sets texts, calls bindLoginClicks with a login type
 * string and a click mode, and reports an exposure for that type. The click handlers build fresh
 * LoginParams through createLoginParams on every click.
 */
package app.login7;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.widget.OnViewClickListener;
import com.velbeno.login.util.LoginNavigator;
import com.velbeno.login.util.LoginPageLauncher;

import account.AccountConstants;
import keys.LoginKeys;
import app.log.EventLogger;
import app.base2.DimensionUtils;
import app.base2.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.login10.KwaiAccountLoginDialog;
import app.login.popup.HistoryOneClickLogin;
import logging.ElementEventBuilder;
import onekeylogin.LoginDialogs;
import login3.LoginHistoryChecker;
import loginkit.LoginLogger;
import loginparams.LoginParams;
import app.login.model.PhoneNumModel;
import app.loginlog.FollowLoginEntranceReporter;
import app.login.flow.LoginTypeChecker;
import loginview.LoginViewBinder;
import app.login.ui.OtherLoginPresenter;
import login2.FollowPhoneLogin;
import account.prefs.AccountPreferences;
import login.flow2.LoginProtocolHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FollowLoginPresenter implements LoginViewBinder {

    /**
     * Builds default params and stamps them with login source 174, the current start page and a
     * newly generated session id, so every call yields its own session id; each click handler
     * below calls it once per click.
     */
    public final LoginParams createLoginParams() {
        Object result = PatchProxy.apply(this, FollowLoginPresenter.class, "9");
        if (result != PatchProxyResult.class) {
            return (LoginParams) result;
        }

        LoginParams build = new LoginParams.Builder().build();
        build.mLoginSource = 174;
        build.mSourcePage = LoginParams.getStartPage();
        build.mSourcePageSessionId = LoginParams.generateLoginSessionId();
        // Throws if the builder returned null, so a caller never receives null params.
        Intrinsics.checkNotNullExpressionValue(build, "loginParams");
        return build;
    }

    /**
     * A null view is a no-op. height is converted by DimensionUtils.toPixels before it becomes the
     * height.
     */
    public final void setViewHeight(View view, int height) {
        if (PatchProxy.applyVoidObjectInt(FollowLoginPresenter.class, "6", this, view, height)) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = null;
        if (null != view) {
            layoutParams = view.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.height = DimensionUtils.toPixels(height);
        }
        // Passing the params back through setLayoutParams is what makes the view lay out again
        // with the new height; changing the field alone does not request a layout.
        if (null != view) {
            view.setLayoutParams(layoutParams);
        }

    }

    /**
     * Sets the bottom margin. The margin is only written when the view has margin layout params.
     */
    public final void setBottomMargin(TextView textView, int bottomMargin) {
        if (PatchProxy.applyVoidObjectInt(FollowLoginPresenter.class, "7", this, textView, bottomMargin)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = null;
        if (null != textView) {
            layoutParams = textView.getLayoutParams();
        }
        // Plain ViewGroup.LayoutParams carry no margins, so only the MarginLayoutParams subtype
        // gets its bottom margin written.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = DimensionUtils.toPixels(bottomMargin);
        }
        if (null != textView) {
            // Setting the params again requests a layout so that the new margin takes effect.
            textView.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public void bindView(@NotNull GifshowActivity activity, @Nullable View view) {
        if (PatchProxy.applyVoidTwoRefs(activity, view, this, FollowLoginPresenter.class, "1")) {
            return;
        }

        // Throws if activity is null. view may be null, and then every holder field stays null and
        // each later step skips the matching view.
        Intrinsics.checkNotNullParameter(activity, "activity");
            // Each child is looked up once by id into the holder, so the layout and click code
            // below work from these fields instead of searching the tree again.
            FollowLoginViews followLoginViews = new FollowLoginViews();
            followLoginViews.rootView = view;
            followLoginViews.avatar = view != null ? (KwaiImageView) view.findViewById(R.id.follow_history_avatar) : null;
            followLoginViews.topArea = view != null ? view.findViewById(R.id.follow_top_area) : null;
            followLoginViews.nickView = view != null ? (TextView) view.findViewById(R.id.follow_history_nick) : null;
            followLoginViews.phoneView = view != null ? (TextView) view.findViewById(R.id.follow_phone_num) : null;
            followLoginViews.kwaiPart = view != null ? view.findViewById(R.id.follow_kwai_part) : null;
            followLoginViews.kwaiIcon = view != null ? (ImageView) view.findViewById(R.id.follow_kwai_icon) : null;
            followLoginViews.kwaiTitle = view != null ? (TextView) view.findViewById(R.id.follow_kwai_title) : null;
            followLoginViews.sharedUserLayout = view != null ? view.findViewById(R.id.shared_user_layout) : null;
            followLoginViews.sharedAvatar = view != null ? (KwaiImageView) view.findViewById(R.id.shared_avatar) : null;
            followLoginViews.sharedAvatarTail = view != null ? (KwaiImageView) view.findViewById(R.id.shared_avatar_tail) : null;
            followLoginViews.sharedUserName = view != null ? (TextView) view.findViewById(R.id.shared_user_name) : null;
            followLoginViews.normalTitle = view != null ? (TextView) view.findViewById(R.id.follow_normal_title) : null;
            followLoginViews.loginButton = view != null ? (TextView) view.findViewById(R.id.follow_login_btn) : null;
            followLoginViews.otherLoginButton = view != null ? (TextView) view.findViewById(R.id.other_login_btn) : null;
            // The login type lives in a Ref so that the same holder can be handed to
            // PrePhoneCallback, which forwards it to the task it posts; it starts as the empty
            // string.
            Ref.ObjectRef<String> loginTypeRef = new Ref.ObjectRef<>();
            loginTypeRef.element = "";
            // History login is checked first against the last third-party platform; only when it
            // is not available is a stored phone model tried, and only after that the dialog.
            if (LoginHistoryChecker.isHistoryLoginAvailable(AccountPreferences.getLastThirdPlatform())) {
                loginTypeRef.element = "last_information_login";
                String loginType = loginTypeRef.element;
                // If PatchProxy handles this step, the return leaves bindView itself: the views
                // are found but get no styling and no listeners.
                if (PatchProxy.applyVoidThreeRefs(activity, followLoginViews, loginType, this, FollowLoginPresenter.class, "2")) {
                    return;
                }

                // Both constants go through DimensionUtils.toPixels inside the setters. This
                // branch uses a different height constant from showPhoneNumberLogin but the same
                // bottom-margin constant.
                setViewHeight(followLoginViews.getRootView(), 2131165677);
                setBottomMargin(followLoginViews.getLoginButton(), 2131165742);
                // Shows the avatar, nickname and other-login button and hides the phone number,
                // the kwai part and the normal title, so that only the previous identity is on
                // screen.
                ImageView avatar = followLoginViews.getAvatar();
                if (avatar != null) {
                    avatar.setVisibility(View.VISIBLE);
                }
                TextView nickView = followLoginViews.getNickView();
                if (nickView != null) {
                    nickView.setVisibility(View.VISIBLE);
                }
                TextView phoneView = followLoginViews.getPhoneView();
                if (phoneView != null) {
                    phoneView.setVisibility(View.GONE);
                }
                View kwaiPart = followLoginViews.getKwaiPart();
                if (kwaiPart != null) {
                    kwaiPart.setVisibility(View.GONE);
                }
                TextView normalTitle = followLoginViews.getNormalTitle();
                if (normalTitle != null) {
                    normalTitle.setVisibility(View.GONE);
                }
                TextView otherLoginButton = followLoginViews.getOtherLoginButton();
                if (otherLoginButton != null) {
                    otherLoginButton.setVisibility(View.VISIBLE);
                }
                // The avatar URLs and nickname come from values stored for the last login, not
                // from the current user.
                List<CDNUrl> avatarUrls = AccountConstants.getAvatarUrls(LoginKeys.LAST_LOGIN_AVATAR);
                KwaiImageView avatarImage = followLoginViews.getAvatar();

                if (avatarImage != null) {
                    avatarImage.bindUrls(avatarUrls);
                }
                String nickname = AccountConstants.getNickname();
                TextView nicknameView = followLoginViews.getNickView();
                if (nicknameView != null) {
                    nicknameView.setText(nickname);
                }
                TextView loginButton = followLoginViews.getLoginButton();
                if (loginButton != null) {
                    loginButton.setText(R.string.onekey_login);
                }
                // Click mode 3 makes the other-login button open the login dialog with a
                // LoginChoiceCallback rather than going to a page directly.
                bindLoginClicks(activity, followLoginViews, loginType, 3);
                FollowLoginEntranceReporter.INSTANCE.reportEntranceExposure(loginType);
            } else {
                // With no usable history login, a stored pre-fetched phone number gives the phone
                // layout at once.
                PhoneNumModel prePhoneNumModel = AccountPreferences.getPrePhoneNumModel(PhoneNumModel.class);
                if (prePhoneNumModel != null) {
                    loginTypeRef.element = "phone_number_login";
                    showPhoneNumberLogin(activity, prePhoneNumModel, followLoginViews, loginTypeRef.element);
                } else {
                    // With no stored number, nothing is laid out here. The dialog is shown with
                    // argument 1, and PrePhoneCallback receives its result together with the
                    // shared type Ref, this presenter, the activity and the views.
                    LoginDialogs.showLoginDialog(activity, new PrePhoneCallback<>(loginTypeRef, this, activity, followLoginViews), 1);
                }
            }
    }

    /**
     * loginType picks the primary action, and clickMode picks the other-login action (3 or more,
     * exactly 2, or below 2). A null followLoginViews binds nothing.
     */
    public final void bindLoginClicks(GifshowActivity activity, FollowLoginViews followLoginViews, String loginType, int clickMode) {
        // PatchProxy.isSupport is checked first, so the apply call is made only when it reports
        // support for this class.
        if (PatchProxy.isSupport(FollowLoginPresenter.class) && PatchProxy.applyVoidFourRefs(activity, followLoginViews, loginType, clickMode, this, FollowLoginPresenter.class, "8")) {
            return;
        }
        // One listener instance is shared by the avatar, the top area and the login button, so all
        // three start the same flow for loginType.
        OnViewClickListener primaryClickListener = new OnViewClickListener() {
            @Override
            public void onViewClick(@Nullable View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }

                // Agreement state is synced before any params are created or any flow starts.
                LoginProtocolHelper.syncAgreementState();

                // Each click gets new params and so a fresh session id; their login source, 174,
                // is saved to preferences before the flow opens.
                LoginParams loginParams = createLoginParams();
                AccountPreferences.setLoginSource(loginParams.mLoginSource);
                String accountName = loginType;

                // Each known type logs its entry name and then opens its own flow. An empty or
                // unknown type, such as the Ref's initial empty value, opens nothing, but the
                // click is still logged below.
                switch (accountName) {
                    case "normal_login":
                        LoginLogger.logLoginEntry("UNIFIED_SIGNUP_LOGIN", loginParams);
                        LoginNavigator.launchLogin(activity, loginParams, FullScreenLoginCallback.INSTANCE);
                        break;
                    case "phone_number_login":
                        LoginLogger.logLoginEntry("IPHONE_QUICK_LOGIN_OR_SIGN_UP_POPUP", loginParams);
                        // Phone quick login is shown with show(true), while the history and kwai
                        // dialogs use show(false).
                        new FollowPhoneLogin(activity, loginParams, null).show(true);
                        break;
                    case "last_information_login":
                        LoginLogger.logLoginEntry("LAST_INFORMATION_ONE_CLICK_LOGIN_POPUP", loginParams);
                        new HistoryOneClickLogin(activity, loginParams, null).show(false);
                        break;
                    case "kwai_account_login":
                        LoginLogger.logLoginEntry("KWAI_ACCOUNT_LOGIN_POPUP", loginParams);
                        new KwaiAccountLoginDialog(activity, loginParams, null).show(false);
                        break;
                    default:
                        break;
                }
                FollowLoginEntranceReporter reporter = FollowLoginEntranceReporter.INSTANCE;
                String entranceType = loginType;
                // The click event is logged inline unless PatchProxy, checked here against the
                // reporter class, handles it. The event records the login-button action along with
                // this click's session id and loginType.
                if (!PatchProxy.applyVoidTwoRefs(loginParams, entranceType, reporter, FollowLoginEntranceReporter.class, "2")) {
                    Intrinsics.checkNotNullParameter(loginParams, "params");
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    elementPackage.action2 = "FOLLOW_LOGIN_ENTRANCE_AREA_LOGIN_BUTTON";
                    JsonBuilder jsonBuilder = JsonBuilder.create();
                    jsonBuilder.put("start_login_session_id", loginParams.mSourcePageSessionId);
                    jsonBuilder.put("login_entrance_type", entranceType);
                    elementPackage.params = jsonBuilder.build();
                    EventLogger.logElementEvent(new ElementEventBuilder().setType(1).setElementPackage(elementPackage));
                }
            }
        };

        // Each target is null-checked on its own, so a layout that lacks one of these ids still
        // gets listeners on the others.
        if (followLoginViews != null) {
            ImageView avatar = followLoginViews.getAvatar();
            if (avatar != null) {
                avatar.setOnClickListener(primaryClickListener);
            }
        }
        if (followLoginViews != null) {
            View topArea = followLoginViews.topArea;
            if (topArea != null) {
                topArea.setOnClickListener(primaryClickListener);
            }
        }

        if (followLoginViews != null) {
            TextView loginButton = followLoginViews.getLoginButton();
            if (loginButton != null) {
                loginButton.setOnClickListener(primaryClickListener);
            }
        }

        if (followLoginViews != null) {
            TextView otherLoginButton = followLoginViews.getOtherLoginButton();
            if (otherLoginButton != null) {
                // The other-login button gets a separate listener whose route depends on
                // clickMode, while loginType only feeds its event.
                otherLoginButton.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(@Nullable View view) {
                        if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                            return;
                        }

                        LoginProtocolHelper.syncAgreementState();

                        LoginParams followLoginParams = createLoginParams();
                        AccountPreferences.setLoginSource(followLoginParams.mLoginSource);

                        // Worked cases: clickMode 3 (the history layout) opens the dialog and lets
                        // LoginChoiceCallback choose the page; clickMode 2 (the phone layout)
                        // picks Kwai app login or phone login immediately; 0 or 1 always opens
                        // phone login from the UNIDENTIFIED page.
                        if (clickMode >= 3) {
                            LoginDialogs.showLoginDialog(activity, new LoginChoiceCallback<>(activity, followLoginParams), 1);
                        } else if (clickMode >= 2) {
                            if (LoginTypeChecker.shouldUseKwaiAccountLogin(activity, followLoginParams)) {
                                OtherLoginPresenter.launchKwaiAppLogin(activity, LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY, followLoginParams, null);
                                LoginLogger.logLoginEntry("KWAI_ACCOUNT_LOGIN", followLoginParams);
                            } else {
                                OtherLoginPresenter.launchPhoneLogin(activity, LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY, followLoginParams, null);
                                LoginLogger.logLoginEntry("PHONE_NUMBER_LOGIN_PAGE", followLoginParams);
                            }
                        } else {
                            OtherLoginPresenter.launchPhoneLogin(activity, LoginPageLauncher.FromPage.UNIDENTIFIED, followLoginParams, null);
                            LoginLogger.logLoginEntry("PHONE_NUMBER_LOGIN_PAGE", followLoginParams);
                        }
                        FollowLoginEntranceReporter reporter = FollowLoginEntranceReporter.INSTANCE;
                        String entranceType = loginType;
                        // This logs the same inline event as the primary button but with the
                        // other-button action, so both clicks share the session id and type
                        // fields.
                        if (!PatchProxy.applyVoidTwoRefs(followLoginParams, entranceType, reporter, FollowLoginEntranceReporter.class, "3")) {
                            Intrinsics.checkNotNullParameter(followLoginParams, "params");
                            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                            elementPackage.action2 = "FOLLOW_LOGIN_ENTRANCE_AREA_OTHER_BUTTON";
                            JsonBuilder jsonBuilder = JsonBuilder.create();
                            jsonBuilder.put("start_login_session_id", followLoginParams.mSourcePageSessionId);
                            jsonBuilder.put("login_entrance_type", entranceType);
                            elementPackage.params = jsonBuilder.build();
                            EventLogger.logElementEvent(new ElementEventBuilder().setType(1).setElementPackage(elementPackage));
                        }
                    }
                });
            }
        }
    }

    /**
     * Lays out the phone-number variant and then binds its clicks with mode 2. The avatar,
     * nickname, kwai part and normal title are hidden, and the phone number and other-login button
     * are shown. Every holder access is null-guarded, so a null followLoginViews only leaves the
     * root and button steps acting on null views.
     */
    public final void showPhoneNumberLogin(GifshowActivity activity, PhoneNumModel prePhoneNumModel, FollowLoginViews followLoginViews, String loginType) {
        // This method uses the listener form of PatchProxy; the matching onMethodExit call at the
        // end is reached only when the body runs.
        if (PatchProxy.applyVoidFourRefsWithListener(activity, prePhoneNumModel, followLoginViews, loginType, this, FollowLoginPresenter.class, "3")) {
            return;
        }

        View rootView = null;
        if (null != followLoginViews) {
            rootView = followLoginViews.getRootView();
        }
        // Uses a different height constant from the history branch, through the same pixel
        // conversion; the bottom margin matches that branch.
        setViewHeight(rootView, 2131165650);
        TextView loginButton = null;
        if (null != followLoginViews) {
            loginButton = followLoginViews.getLoginButton();
        }
        setBottomMargin(loginButton, 2131165742);

        ImageView avatar = null;
        if (null != followLoginViews) {
            avatar = followLoginViews.getAvatar();
        }
        if (null != avatar) {
            avatar.setVisibility(View.GONE);
        }
        TextView nickView = null;
        if (null != followLoginViews) {
            nickView = followLoginViews.getNickView();
        }
        if (null != nickView) {
            nickView.setVisibility(View.GONE);
        }
        TextView phoneView = null;
        if (null != followLoginViews) {
            phoneView = followLoginViews.getPhoneView();
        }
        if (null != phoneView) {
            phoneView.setVisibility(View.VISIBLE);
        }
        View kwaiPart = null;
        if (null != followLoginViews) {
            kwaiPart = followLoginViews.getKwaiPart();
        }
        if (null != kwaiPart) {
            kwaiPart.setVisibility(View.GONE);
        }
        TextView normalTitle = null;
        if (null != followLoginViews) {
            normalTitle = followLoginViews.getNormalTitle();
        }
        if (null != normalTitle) {
            normalTitle.setVisibility(View.GONE);
        }
        TextView otherLoginButton = null;
        if (null != followLoginViews) {
            otherLoginButton = followLoginViews.getOtherLoginButton();
        }
        if (null != otherLoginButton) {
            otherLoginButton.setVisibility(View.VISIBLE);
        }
        TextView resultPhoneNum = null;
        if (null != followLoginViews) {
            resultPhoneNum = followLoginViews.getPhoneView();
        }

        if (resultPhoneNum != null) {
            String phoneNum = null;
            if (null != prePhoneNumModel) {
                phoneNum = prePhoneNumModel.mPrePhone;
            }
            // A null model or a null mPrePhone shows an empty string in place of a number.
            if (phoneNum == null) {
                phoneNum = "";
            }
            resultPhoneNum.setText(phoneNum);
        }
        TextView loginBtn = null;
        if (null != followLoginViews) {
            loginBtn = followLoginViews.getLoginButton();
        }
        if (loginBtn != null) {
            loginBtn.setText(R.string.onekey_login);
        }

        // Mode 2 makes the other-login button choose between Kwai app login and phone login
        // without opening a dialog.
        bindLoginClicks(activity, followLoginViews, loginType, 2);
        FollowLoginEntranceReporter.INSTANCE.reportEntranceExposure(loginType);
        // Runs after the clicks are bound and the exposure is reported, closing the listener-form
        // call made at the top.
        PatchProxy.onMethodExit(FollowLoginPresenter.class, "3");

    }

    /**
     * Sets clickMode to 0 when bit 8 of mask is set. handler is never read.
     */
    public static void bindLoginClicksWithDefault(final FollowLoginPresenter followLoginPresenter, GifshowActivity activity, FollowLoginViews followLoginViews, String loginType, int clickMode, int mask, Object handler) {
        // For example, mask 9 has the 8 flag set, so clickMode becomes 0 and the other-login
        // button goes straight to phone login; mask 1 keeps the clickMode passed in.
        clickMode = (mask & 8) != 0 ? 0 : clickMode;
        followLoginPresenter.bindLoginClicks(activity, followLoginViews, loginType, clickMode);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Holder of nullable child views filled by bindView; the getters return fields without any
     * lookup, and topArea has no getter, so it is read as a field.
     */
    public static final class FollowLoginViews {
        @Nullable
        public View rootView;
        @Nullable
        public View topArea;
        @Nullable
        public KwaiImageView avatar;
        @Nullable
        public TextView nickView;
        @Nullable
        public TextView phoneView;
        @Nullable
        public View kwaiPart;
        @Nullable
        public ImageView kwaiIcon;
        @Nullable
        public View sharedUserLayout;
        @Nullable
        public KwaiImageView sharedAvatar;
        @Nullable
        public KwaiImageView sharedAvatarTail;
        @Nullable
        public TextView sharedUserName;
        @Nullable
        public TextView kwaiTitle;
        @Nullable
        public TextView normalTitle;
        @Nullable
        public TextView loginButton;
        @Nullable
        public TextView otherLoginButton;

        @Nullable
        public final KwaiImageView getAvatar() {
            return this.avatar;
        }

        @Nullable
        public final ImageView getKwaiIcon() {
            return this.kwaiIcon;
        }

        @Nullable
        public final View getKwaiPart() {
            return this.kwaiPart;
        }

        @Nullable
        public final TextView getKwaiTitle() {
            return this.kwaiTitle;
        }

        @Nullable
        public final TextView getLoginButton() {
            return this.loginButton;
        }

        @Nullable
        public final TextView getNickView() {
            return this.nickView;
        }

        @Nullable
        public final TextView getNormalTitle() {
            return this.normalTitle;
        }

        @Nullable
        public final TextView getOtherLoginButton() {
            return this.otherLoginButton;
        }

        @Nullable
        public final TextView getPhoneView() {
            return this.phoneView;
        }

        @Nullable
        public final View getRootView() {
            return this.rootView;
        }

        @Nullable
        public final View getSharedUserLayout() {
            return this.sharedUserLayout;
        }
    }

}
