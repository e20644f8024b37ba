package app.login3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.llmerchant.login.LLLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginInputTest {

    // On the phone sign-in screen a +86 number asks for its code only at 11 digits (any length passes
    // for another country code); sign-in needs that number and a 6-character code, and emptying the
    // number turns both off again.
    @Test
    public void theCodeAndSignInWaitForAWholeNumberAndCode() {
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        activity.onPhoneLoginClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText phone = activity.findViewById(R.id.phone_et);
        EditText code = activity.findViewById(R.id.captcha_code_et);
        View fetch = activity.findViewById(R.id.fetch_code_btn);
        View confirm = activity.findViewById(R.id.confirm_btn);
        assertEquals("+86", ((TextView) activity.findViewById(R.id.country_code)).getText().toString());

        phone.setText("1380000000");
        assertFalse(fetch.isEnabled());
        code.setText("123456");
        assertFalse(confirm.isEnabled());
        phone.append("0");
        assertTrue(fetch.isEnabled());
        code.setText("12345");
        assertFalse(confirm.isEnabled());
        code.append("6");
        assertTrue(confirm.isEnabled());

        phone.setText("");
        assertFalse(fetch.isEnabled());
        assertFalse(confirm.isEnabled());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.remove_phone_num_btn).getVisibility());

        ((TextView) activity.findViewById(R.id.country_code)).setText("+1");
        phone.setText("555");
        assertTrue(fetch.isEnabled());
    }

    // Sign-in follows the number too: a code typed first, a number cut short turns sign-in off, and
    // the whole number turns it on again without typing the code anew.
    @Test
    public void signInFollowsTheNumberAfterTheCodeIsTyped() {
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        activity.onPhoneLoginClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText phone = activity.findViewById(R.id.phone_et);
        EditText code = activity.findViewById(R.id.captcha_code_et);
        View confirm = activity.findViewById(R.id.confirm_btn);

        phone.setText("13800138000");
        code.setText("123456");
        assertTrue(confirm.isEnabled());
        phone.setText("1380013800");
        assertFalse(confirm.isEnabled());
        phone.append("0");
        assertTrue(confirm.isEnabled());
    }
}
