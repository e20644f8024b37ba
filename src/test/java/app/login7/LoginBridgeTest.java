package app.login7;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Bundle;

import com.velbeno.retrofit.model.KwaiException;

import account.LoginService;
import app.bridge6.ResultCallback;
import app.login.api.LoginAccountInfo;
import app.login.model.PhoneNumModel;
import io.reactivex.Observable;
import net.sydalor.ApiResponse2;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LoginBridgeTest {

    private static List<LoginAccountInfo> collect(boolean found, Object model) {
        List<LoginAccountInfo> infos = new ArrayList<>();
        new LoginInfoCallback<PhoneNumModel>(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                infos.add((LoginAccountInfo) result);
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                fail(message);
            }
        }, RuntimeEnvironment.getApplication()).onComplete(found, model, null);
        return infos;
    }

    // The one-key check answers the login screen's bridge: a found phone is "phone", no phone and no other app "default".
    @Test
    public void theLoginBridgeIsServedAndTheOneKeyCheckMapsToAnAccountType() {
        LoginService bridge = ServiceLocator.get(721173326);
        assertTrue(bridge instanceof LoginBridgeImpl);
        assertTrue(bridge.isAvailable());

        PhoneNumModel model = new PhoneNumModel();
        model.mPrePhone = "138****0000";
        List<LoginAccountInfo> phone = collect(true, model);
        assertEquals(1, phone.size());
        assertEquals("phone", phone.get(0).userType);
        assertEquals("138****0000", phone.get(0).phoneNumber);

        List<LoginAccountInfo> none = collect(false, null);
        assertEquals(1, none.size());
        assertEquals("default", none.get(0).userType);
    }

    // Only the expired-token code 6001 refreshes and retries; any other server error fails the call at once.
    @Test
    public void requestsFailOnceOnErrorsOtherThanAnExpiredToken() {
        ApiResponse2<Object> response = new ApiResponse2<>();
        response.resultCode = 109;
        response.message = "bad";
        KwaiException error = new KwaiException(response);
        int[] subscriptions = new int[1];
        Observable<Object> call = Observable.error(error).doOnSubscribe(d -> subscriptions[0]++);

        ((Observable<Object>) RetryTransformer.INSTANCE.transform(call, null)).test().assertError(error);
        assertEquals(1, subscriptions[0]);
    }
}
