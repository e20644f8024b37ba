package biometric;

import static org.junit.Assert.*;

import callback.BiometricCallback;
import model.StartAuthResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiometricHelperTest {

    // A start answer whose nonce and data were not sealed under this device's atlas key can't be
    // opened: no bio data is made, and the caller hears 40001.
    @Test
    public void aStartAnswerNotSealedForThisDeviceAnswers40001() {
        StartAuthResponse response = new StartAuthResponse();
        response.data = new StartAuthResponse.StartAuthData();
        response.data.rawData = "00112233445566778899AABBCCDDEEFF0011223344556677";
        response.data.serverNonce = response.data.rawData;
        List<String> heard = new ArrayList<>();
        String bioData = BiometricHelper.generateBiometricData(response, System.currentTimeMillis(), new byte[4],
                new byte[4], new BiometricCallback() {
                    @Override public void onError(int errorCode, String errorMessage) { heard.add("error " + errorCode); }
                });
        assertNull(bioData);
        assertEquals(Collections.singletonList("error 40001"), heard);
    }
}
