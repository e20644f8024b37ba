package live.reconnect;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velbeno.gifshow.exception.ServerException;

import appcontext.AppContextHolder;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ReconnectRetryTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static int[] fetchFailingWith(Throwable error, TestScheduler scheduler) {
        int[] fetches = new int[1];
        Observable.error(error)
                .doOnSubscribe(d -> fetches[0]++)
                .retryWhen(new LivePlayerReconnectManager.RetryWhenHandler())
                .test();
        scheduler.advanceTimeBy(2000, TimeUnit.MILLISECONDS);
        return fetches;
    }

    // Online, the stream server error 601/611 is fetched again after 2 s; other server errors end the retries.
    @Test
    public void onlyTheStreamServerErrorIsRetriedAfterTwoSeconds() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();
        TestScheduler scheduler = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);

        assertEquals(2, fetchFailingWith(new ServerException(601, 611, "retry"), scheduler)[0]);
        assertEquals(1, fetchFailingWith(new ServerException(601, 612, "stop"), scheduler)[0]);
    }
}
