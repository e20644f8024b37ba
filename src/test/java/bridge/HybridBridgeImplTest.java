package bridge;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;

import app.bridge6.ResultCallback;
import bridgemodel.ValueResult;

@RunWith(RobolectricTestRunner.class)
public class HybridBridgeImplTest {

    private static Object call(String method, String params) {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, "hybrid", method, params, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                fail("hybrid." + method + ": " + code + " " + message);
            }
        });
        assertEquals(1, results.size());
        return results.get(0);
    }

    // A page's clipboard text is what the page read back, until the page clears it.
    @Test
    public void clipboardTextComesBackUntilCleared() {
        call("setClipboardText", "{\"text\":\"hello\"}");
        assertEquals("hello", ((Map<?, ?>) call("getClipboardText", "{}")).get("text"));
        call("clearClipboard", "{}");
        assertEquals("", ((Map<?, ?>) call("getClipboardText", "{}")).get("text"));
    }

    // What a page encrypts with a key, it decrypts with the same key; another key gives no text.
    @Test
    public void encryptedTextDecryptsWithItsKeyOnly() {
        String key = Base64.getEncoder().encodeToString("0123456789abcdef".getBytes());
        String other = Base64.getEncoder().encodeToString("fedcba9876543210".getBytes());
        String sealed = ((ValueResult) call("encrypt", "{\"data\":\"secret\",\"key\":\"" + key + "\"}")).value;
        assertNotNull(sealed);
        assertNotEquals("secret", sealed);
        ValueResult open = (ValueResult) call("decrypt", "{\"data\":\"" + sealed + "\",\"key\":\"" + key + "\"}");
        assertEquals(1, open.mResult);
        assertEquals("secret", open.value);
        assertNull(((ValueResult) call("decrypt", "{\"data\":\"" + sealed + "\",\"key\":\"" + other + "\"}")).value);
    }

    // Text that does not open with the key, or a key too short to seal with, answers result 0.
    @Test
    public void aFailedCipherAnswersResultZero() {
        String key = Base64.getEncoder().encodeToString("0123456789abcdef".getBytes());
        String other = Base64.getEncoder().encodeToString("fedcba9876543210".getBytes());
        String sealed = ((ValueResult) call("encrypt", "{\"data\":\"secret\",\"key\":\"" + key + "\"}")).value;
        assertEquals(0, ((ValueResult) call("decrypt", "{\"data\":\"" + sealed + "\",\"key\":\"" + other + "\"}")).mResult);
        String shortKey = Base64.getEncoder().encodeToString("short".getBytes());
        assertEquals(0, ((ValueResult) call("encrypt", "{\"data\":\"secret\",\"key\":\"" + shortKey + "\"}")).mResult);
    }
}
