package biometric;

import static org.junit.Assert.*;

import callback.BiometricCallback2;
import faceverify.model.BiometricStateParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiometricHelperTest {

    // A biometric switch change that the security SDK cannot sign is not sent: the caller hears
    // 40001 at once and nothing else.
    @Test
    public void anUnsignedSwitchChangeAnswers40001() {
        List<String> heard = new ArrayList<>();
        BiometricHelper.changeBiometricState("login", 1, new BiometricCallback2() {
            @Override public void onSuccess() { heard.add("success"); }
            @Override public void onCancel() { heard.add("cancel"); }
            @Override public void onFailure(BiometricStateParams params) { heard.add("failure"); }
            @Override public void onError(int errorCode, String errorMsg) { heard.add("error " + errorCode); }
        });
        assertEquals(Collections.singletonList("error 40001"), heard);
    }
}
