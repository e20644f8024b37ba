/*
 * Requests SMS verification codes from the login API and runs the resend countdown. startCountdown
 * creates a CountdownTimer that forwards ticks and finish to the current listener field.
 * stopCountdown cancels the timer under its lock and reports onFinish as if it had run out.
 * Starting while a countdown is active does nothing, so at most one countdown runs per sender.
 */
package login.flow2;

import android.os.Handler;

import account.api.MeldeRioLoginApi;
import response.BindClickResult;

import io.reactivex.Observable;

import base.util.CountdownTimer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import login.flow.ErrorChecker;

import plugin3.ServiceLocator;

import response.ResponseMapper;

public class SmsCodeSender {

    /**
     * Receives countdown events; replaced only when a start actually begins a new timer.
     */
    public CountdownListener listener;
    public CountdownTimer countdownTimer;

    /**
     * onProgress gets the time left on each tick; onFinish comes at the end or on a stop.
     */
    public interface CountdownListener {
        void onFinish();
        void onProgress(int leftTime);
    }

    public void stopCountdown() {
        if (PatchProxy.applyVoid(this, SmsCodeSender.class, "4")) {
            return;
        }

        // Nothing happens, not even onFinish, when no timer is active.
        if (countdownTimer != null && countdownTimer.isActive()) {
            CountdownTimer timer = countdownTimer;
            synchronized (timer) {
                // The cancel flag and the removal of pending tick messages are set under the same
                // lock the start code uses, so a stop cannot interleave with a start of the same
                // timer.
                if (!timer.cancelled) {
                    timer.cancelled = true;
                    timer.running = false;
                    timer.handler.removeMessages(1);
                }
            }
            // The listener hears onFinish on a stop, so callers see a stop and a run-out alike.
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    public void startCountdown(int millisInFuture, CountdownListener listener) {
        if (PatchProxy.applyVoidIntObject(SmsCodeSender.class, "3", this, millisInFuture, listener)) {
            return;
        }

        // An active countdown is kept as it is, along with its listener; the new listener is
        // dropped.
        if (countdownTimer != null && countdownTimer.isActive()) {
            return;
        }

        this.listener = listener;
        // Ticks every 1000 ms; each event reads the listener field at that moment rather than
        // capturing it here.
        CountdownTimer timer = new CountdownTimer(millisInFuture, 1000) {
            @Override
            public void onFinish() {
                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                    return;
                }
                CountdownListener current = SmsCodeSender.this.listener;
                if (current != null) {
                    current.onFinish();
                }
            }

            @Override
            public void onTick(int leftTime) {
                if (PatchProxy.applyVoidInt(getClass(), "1", this, leftTime)) {
                    return;
                }
                CountdownListener current = SmsCodeSender.this.listener;
                if (current != null) {
                    current.onProgress(leftTime);
                }
            }
        };
        countdownTimer = timer;
        // Start the timer: post the first tick, or finish at once when total or interval is not positive
        synchronized (timer) {
            if (!timer.running) {
                timer.cancelled = false;
                timer.running = true;
                if (timer.total > 0 && timer.interval > 0) {
                    Handler handler = timer.handler;
                    handler.sendMessage(handler.obtainMessage(1));
                } else {
                    timer.running = false;
                    // With a non-positive total, e.g. a stored delay of 0, onFinish runs
                    // synchronously inside startCountdown.
                    timer.onFinish();
                }
            }
        }
    }

    public Observable<BindClickResult> requestVerifyCode(GifshowActivity activity, String countryCode, String mobile, int type) {
        if (PatchProxy.isSupport(SmsCodeSender.class)) {
            Object object = PatchProxy.applyFourRefs(activity, countryCode, mobile, type, this, SmsCodeSender.class, "1");
            if (object != PatchProxyResult.class) {
                return (Observable<BindClickResult>)object;
            }
        }
        // The number goes through ErrorChecker.formatMobile before the call, and ResponseMapper
        // maps each raw response to a BindClickResult.
        return ((MeldeRioLoginApi)ServiceLocator.get(2002109860))
                .requestMobileCode(countryCode, ErrorChecker.formatMobile(mobile), type)
                .map(new ResponseMapper<>());
    }
}
