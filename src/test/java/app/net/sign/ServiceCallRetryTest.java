package app.net.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RequestClient;
import com.velbeno.retrofit.model.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.core.RequestFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin3.ServiceLocator;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class ServiceCallRetryTest {

    interface PingApi {
        @GET("n/ping")
        Observable<String> ping();
    }

    private final TestScheduler clock = new TestScheduler();
    private final List<HttpUrl> sent = new ArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    // A service of the served request factory: its calls are wrapped for retries, so a call that
    // failed in transport is sent again after the back-off wait, tagged with its retry count.
    @Test
    public void aTransportFailureIsSentAgainWithItsRetryCount() {
        TestObserver<String> result = ping(chain -> {
            if (sent.size() == 1) {
                throw new RetrofitException(new IOException("reset"), chain.request(), 0, "");
            }
            return answer(chain, 200, "pong");
        });
        assertNull(sent.get(0).queryParameter("retryTimes"));

        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        clock.advanceTimeBy(1001, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sent.size());
        assertEquals("1", sent.get(1).queryParameter("retryTimes"));
        result.assertValue("pong");
    }

    // The retry chain's limits: a server's answer is never retried, a timeout once, any other
    // transport failure three times; the last error reaches the caller.
    @Test
    public void failuresAreRetriedOnlyWhileTheRulesAllow() {
        ping(chain -> answer(chain, 500, "busy")).assertError(HttpException.class);
        assertEquals(1, sent.size());

        sent.clear();
        TestObserver<String> timeout = ping(chain -> {
            throw new RetrofitException(new SocketTimeoutException(), chain.request(), 0, "");
        });
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sent.size());
        timeout.assertError(RetrofitException.class);

        sent.clear();
        TestObserver<String> reset = ping(chain -> {
            throw new RetrofitException(new IOException("reset"), chain.request(), 0, "");
        });
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, sent.size());
        reset.assertError(RetrofitException.class);
    }

    // Offline, a retry fails at once without a request: only the first attempt reaches the server.
    @Test
    public void retriesWhileOfflineSendNothing() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        TestObserver<String> result = ping(chain -> {
            throw new RetrofitException(new IOException("reset"), chain.request(), 0, "");
        });
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        result.assertError(error -> "Network disconnected".equals(error.getCause().getMessage()));
    }

    // Builds the service as the app does, with a client whose first interceptor answers in place of the server.
    private TestObserver<String> ping(Interceptor server) {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RequestClient config = ((RequestFactory) ServiceLocator.get(-1961311520))
                .createRequestClient(RouteType.API, Schedulers.trampoline());
        Retrofit retrofit = RetrofitManager.buildRetrofit(config).newBuilder()
                .client(config.getClient().newBuilder().addInterceptor(chain -> {
                    sent.add(chain.request().url());
                    return server.intercept(chain);
                }).build())
                .build();
        TestObserver<String> result = retrofit.create(PingApi.class).ping().test();
        shadowOf(Looper.getMainLooper()).idle(); // answers reach their callers on the main thread
        return result;
    }

    private static Response answer(Interceptor.Chain chain, int code, String body) {
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(MediaType.get("text/plain"), body)).build();
    }
}
