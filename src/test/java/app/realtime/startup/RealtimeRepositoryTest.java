package app.realtime.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.privacy2.PrivacyFlags;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import requester.RealtimeRequester;
import response.RealtimeResponse;

@RunWith(RobolectricTestRunner.class)
public class RealtimeRepositoryTest {

    @After
    public void tearDown() {
        PrivacyFlags.privacyAgreed = false;
    }

    // The merged startup request: a requester registers once; requesters without parameters send
    // nothing; with privacy consent the device ids join the parameters (the muid is cached in the
    // repository's preferences) and a requester that reuses one of their keys fails the request.
    @Test
    public void requestCollectsParamsAddsDeviceIdsWithConsentAndRejectsDuplicateKeys() {
        RealtimeRepository repository = new RealtimeRepository();
        Requester muid = new Requester(Map.of("muid", "own"));
        Requester none = new Requester(null);
        repository.register(muid);
        repository.register(muid);
        repository.register(none);
        assertEquals(List.of(muid, none), repository.requesters);

        call(callable(repository, none)).test().assertNoValues().assertComplete();

        RealtimeRequestCallable withoutConsent = callable(repository, muid, none);
        withoutConsent.call();
        assertEquals(List.of(muid), List.copyOf(withoutConsent.requestTasks.keySet()));
        assertNull(repository.getMuid());

        PrivacyFlags.privacyAgreed = true;
        call(callable(repository, muid, none)).test().assertError(IllegalArgumentException.class);
        assertNotNull(repository.getMuid());
    }

    // The request's end: success or error, the shared worker is disposed and every requester gets the
    // response or the error, even after one requester fails on it.
    @Test
    public void responseAndErrorReachEveryRequesterPastAFailingOne() {
        RealtimeRepository repository = new RealtimeRepository();
        Requester failing = new Requester(null);
        failing.fail = true;
        Requester other = new Requester(null);
        List<RealtimeRequester> tasks = List.of(failing, other);

        Scheduler.Worker worker = Schedulers.computation().createWorker();
        RealtimeResponse response = new RealtimeResponse();
        new RealtimeSuccessConsumer<>(worker, repository, tasks).accept(response);
        assertTrue(worker.isDisposed());
        assertSame(response, other.response);

        worker = Schedulers.computation().createWorker();
        Throwable error = new RuntimeException("down");
        new RealtimeErrorConsumer<>(worker, repository, tasks).accept(error);
        assertTrue(worker.isDisposed());
        assertSame(error, other.error);
    }

    private static RealtimeRequestCallable callable(RealtimeRepository repository, RealtimeRequester... requesters) {
        return new RealtimeRequestCallable(new LinkedList<>(List.of(requesters)), new LinkedHashMap<>(), repository,
                RequestTiming.COLD_START, false);
    }

    private static Observable<?> call(RealtimeRequestCallable callable) {
        return (Observable<?>) callable.call();
    }

    static final class Requester implements RealtimeRequester {
        final Map<String, Object> params;
        boolean fail;
        RealtimeResponse response;
        Throwable error;

        Requester(Map<String, Object> params) {
            this.params = params;
        }

        @Override
        public Map<String, Object> buildRequestParams() {
            return params;
        }

        @Override
        public void onResponse(RealtimeResponse response) {
            if (fail) {
                throw new IllegalStateException("requester failed");
            }
            this.response = response;
        }

        @Override
        public void onError(Throwable error) {
            if (fail) {
                throw new IllegalStateException("requester failed");
            }
            this.error = error;
        }
    }
}
