package followapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.User;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.net.sign.AdapterHolder;
import app.relation.FollowRequest;
import okhttp3.FormBody;
import okhttp3.Request;
import plugin3.ServiceLocator;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowRequestTest {

    private final List<Request> sent = new ArrayList<>();

    @After
    public void tearDown() {
        AdapterHolder.factory = null;
        ServiceLocator.registry.instances.remove(492487364);
    }

    // A follow goes through the served relation API to the follow path, naming the user and the follow type.
    @Test
    public void aFollowIsPostedToTheRelationApi() {
        ServiceLocator.registry.instances.remove(492487364);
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
                        return Observable.empty();
                    }
                };
            }
        };
        FollowRequest request = new FollowRequest.FollowRequestBuilder(new User("42", "Ann"), "biz").build();

        FollowApi.changeFollow(true, request, FollowApi.buildRequestKey("42")).test().assertComplete();

        assertEquals(1, sent.size());
        assertEquals("POST", sent.get(0).method());
        assertTrue(sent.get(0).url().encodedPath().endsWith("/n/relation/follow"));
        FormBody body = (FormBody) sent.get(0).body();
        List<String> fields = new ArrayList<>();
        for (int i = 0; i < body.size(); i++) {
            fields.add(body.name(i) + "=" + body.value(i));
        }
        assertTrue(fields.contains("touid=42"));
        assertTrue(fields.contains("ftype=1"));
    }
}
