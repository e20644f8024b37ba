package com.kwai.llmerchant.login;

import account.api.PassLoginApi;
import accountmodel.PassLoginResult;
import app.login3.LogoutCallbackAdapter;
import app.login3.PhoneNumberCallback;
import app.login5.UserProfile2;
import passport.PassportLoginModel;
import plugin3.ServiceLocator;
import response.ResponseMapper;
import up1.AccountPanelView;

/** Signs in as the account the user picked among those bound to the phone number. */
public final class AccountChooseListener implements AccountPanelView.Callback {
    public final MeldeRioPhoneLoginFragment fragment;
    public final String phone;

    public AccountChooseListener(MeldeRioPhoneLoginFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onAccountChosen(UserProfile2 account) {
        PassLoginApi loginApi = (PassLoginApi) ServiceLocator.get(413489430);
        if (loginApi == null) {
            return;
        }
        fragment.getAccountPanel().hide();
        loginApi.loginByMultiUserToken("kuaishou.melderio", null, phone, null, account.mUserId)
                .map(new ResponseMapper<PassLoginResult>())
                .subscribe(result -> {
                    if (result.resultCode == 1) {
                        ((LLLoginActivity) fragment.getActivity()).saveUserFromPassPortLogin(new PassportLoginModel(
                                result.userId, result.passToken, result.serviceToken, result.phoneNumber, result.expireTime,
                                account.mHeadUrl));
                        fragment.requestQuickLogin(new LogoutCallbackAdapter(fragment), new PhoneNumberCallback(fragment));
                    } else {
                        fragment.showError(result.errorMessage);
                    }
                }, throwable -> fragment.showError(throwable.getMessage()));
    }
}
