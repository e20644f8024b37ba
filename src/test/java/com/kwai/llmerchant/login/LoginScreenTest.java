package com.kwai.llmerchant.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void loginScreenOpensForAUserWhoIsNotSignedIn() {
        assertFalse(QCurrentUser.ME.isLogined());
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getCurrentFragment() instanceof MeldeRioLoginFragment);
        View phoneLogin = activity.findViewById(R.id.btn_login_phone);
        assertNotNull(activity.findViewById(R.id.btn_login_authorize));

        phoneLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof MeldeRioPhoneLoginFragment);
        assertNotNull(activity.findViewById(R.id.phone_et));
    }
}
