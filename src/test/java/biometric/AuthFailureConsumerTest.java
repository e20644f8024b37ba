package biometric;

import static org.junit.Assert.*;

import callback.AuthCallback;
import com.google.gson.JsonObject;
import com.velbeno.retrofit.model.KwaiException;
import faceverify.model.BiometricStateParams;
import net.sydalor.ApiResponse2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthFailureConsumerTest {

    // A server error whose data carries only a message still reaches the caller, as 20003.
    @Test
    public void anErrorWithoutResultStillReachesTheCaller() {
        JsonObject data = new JsonObject();
        data.addProperty("message", "try later");
        List<String> heard = new ArrayList<>();
        new AuthFailureConsumer(new AuthCallback() {
            @Override public void onFailure(BiometricStateParams params) { heard.add("failure " + params.serverCode); }
            @Override public void onError(int errorCode, String errorMsg) { heard.add("error " + errorCode + " " + errorMsg); }
        }).accept(new KwaiException(ApiResponse2.FACTORY.failure(data)));
        assertEquals(Arrays.asList("failure 20003", "error 20003 try later"), heard);
    }
}
