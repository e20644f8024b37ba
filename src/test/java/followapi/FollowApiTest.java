package followapi;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.User;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.relation.FollowRequest;
import app.relation.RelationApi;
import io.reactivex.subjects.PublishSubject;
import model.FollowState;
import net.sydalor.ApiResponse2;
import plugin3.ServiceLocator;

import org.junit.After;
import org.junit.Test;

public class FollowApiTest {

    private final List<Object> sent = new ArrayList<>();
    private final PublishSubject<ApiResponse2<FollowState>> reply = PublishSubject.create();

    @After
    public void tearDown() {
        ServiceLocator.registry.instances.remove(492487364);
    }

    // A follow request still in flight for a user is not sent again; once it ends, the next one goes out.
    @Test
    @SuppressWarnings("unchecked")
    public void aFollowInFlightIsNotSentTwice() {
        ((Map<Integer, Object>) (Map) ServiceLocator.registry.instances).put(492487364, Proxy.newProxyInstance(
                RelationApi.class.getClassLoader(), new Class<?>[]{RelationApi.class}, (proxy, method, args) -> {
                    sent.add(args[0]);
                    return reply;
                }));
        FollowRequest request = new FollowRequest.FollowRequestBuilder(new User("42", "Ann"), "biz").build();
        String key = FollowApi.buildRequestKey("42");

        FollowApi.changeFollow(true, request, key).test();
        FollowApi.changeFollow(true, request, key).test().assertNoValues().assertComplete();
        assertEquals(1, sent.size());

        reply.onComplete();
        FollowApi.changeFollow(false, request, key).test();
        assertEquals(2, sent.size());
    }
}
