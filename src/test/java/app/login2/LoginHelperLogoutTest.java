package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.net.sign.AdapterHolder;
import net.sydalor.ApiResponse2;
import okhttp3.FormBody;
import okhttp3.Request;
import plugin3.ServiceLocator;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import usermodel.LogoutResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperLogoutTest {

    private final List<Request> sent = new ArrayList<>();

    @After
    public void tearDown() {
        AdapterHolder.factory = null;
        ServiceLocator.registry.instances.remove(2002109860);
        QCurrentUser.ME.setId(null);
        QCurrentUser.ME.clearUserPreferenceValues();
    }

    // Logout through the served logout service (1632950606) tells the server with the user's token and leaves the user logged out.
    @Test
    public void logoutPostsTheTokenAndClearsIt() {
        ServiceLocator.registry.instances.remove(2002109860);
        AdapterHolder.factory = new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                return new CallAdapter<Object, Object>() {
                    @Override
                    public Type responseType() {
                        return getParameterUpperBound(0, (ParameterizedType) returnType);
                    }

                    @Override
                    public Object adapt(Call<Object> call) {
                        sent.add(call.request());
                        return Observable.just(new ApiResponse2<>(new LogoutResponse(), 1, null, null, 0, 0));
                    }
                };
            }
        };
        QCurrentUser.ME.setId("42");
        QCurrentUser.ME.setApiServiceToken("st-1");
        assertTrue(QCurrentUser.ME.isLogined());

        LoginHelper.logout(null);

        assertFalse(QCurrentUser.ME.isLogined());
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).url().encodedPath().endsWith("/rest/melderio/user/logout"));
        FormBody body = (FormBody) sent.get(0).body();
        String token = null;
        for (int i = 0; i < body.size(); i++) {
            if (body.name(i).equals("ksquan.api_st")) {
                token = body.value(i);
            }
        }
        assertEquals("st-1", token);
    }
}
