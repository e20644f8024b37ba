package com.kwai.llmerchant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.llmerchant.login.widget.VerificationCodeInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void loginScreenOpensForAUserWhoIsNotSignedIn() {
        assertFalse(QCurrentUser.ME.isLogined());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.home_login).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LLLoginActivity.class.getName(), next.getComponent().getClassName());

        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof MeldeRioLoginFragment);
        View phoneLogin = activity.findViewById(R.id.btn_login_phone);
        assertNotNull(activity.findViewById(R.id.btn_login_authorize));

        phoneLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof MeldeRioPhoneLoginFragment);
        assertNotNull(activity.findViewById(R.id.phone_et));
    }

    @Test
    public void codeStepEnablesConfirmOnlyForAWholeCodeAndReportsAFailedSignIn() {
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        activity.showOtpFragment(null, "13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof LLOtpFragment);
        VerificationCodeInputView code = activity.findViewById(R.id.otp_code);
        View confirm = activity.findViewById(R.id.confirm_btn);
        assertFalse(confirm.isEnabled());

        code.inputEditText.setText("12345");
        assertFalse(confirm.isEnabled());
        code.inputEditText.append("6");
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(QCurrentUser.ME.isLogined());
    }
}
