package app.verifycode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.llmerchant.login.widget.VerificationCodeInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackspaceKeyListenerTest {

    // On the login code step, backspace takes back the last digit of a whole code, which turns the
    // confirm button off again; only the key press deletes, not its release, and the next digit
    // fills the freed slot.
    @Test
    public void backspaceTakesBackTheLastDigitOnce() {
        LLLoginActivity activity = Robolectric.buildActivity(LLLoginActivity.class).setup().get();
        activity.showOtpFragment(null, "13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        VerificationCodeInputView code = activity.findViewById(R.id.otp_code);
        View confirm = activity.findViewById(R.id.confirm_btn);
        code.inputEditText.setText("123456");
        assertTrue(confirm.isEnabled());

        code.inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        code.inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("12345", code.getCode());
        assertFalse(confirm.isEnabled());

        code.inputEditText.setText("7");
        assertEquals("123457", code.getCode());
        assertTrue(confirm.isEnabled());
    }
}
