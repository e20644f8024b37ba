package com.kwai.llmerchant.login.widget;

import static org.junit.Assert.*;

import android.app.Application;
import android.text.InputType;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerificationCodeInputViewTest {

    // The text-password type masks what is typed into a code slot.
    @Test
    public void textPasswordSlotsAreMasked() {
        Application app = RuntimeEnvironment.getApplication();
        VerificationCodeInputView view = new VerificationCodeInputView(app);
        view.inputType = VerificationCodeInputView.VCInputType.TEXTPASSWORD;
        TextView slot = new TextView(app);
        view.setInputType(slot);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, slot.getInputType());
    }
}
