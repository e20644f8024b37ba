/*
 * Computes the wait before a retry attempt and returns it as an Observable timer. It also tags
 * captcha-aware calls with the attempt number. That tag is what NetworkDisconnectCheck looks for.
 */
package app.net.sign;

import app.logging2.LogFacade;
import app.network4.CaptchaAwareCall;
import app.rx.ThrowingFunction;
import com.velbeno.retrofit.RetrofitConfig;

import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public final class RetryDelayFunction implements ThrowingFunction {

    /**
     * The exponent base of the backoff. Each attempt n adds backoffBase^(n-1) seconds.
     */
    public final int backoffBase;
    public final int baseDelaySeconds;
    public final Call call;
    public final RetrofitConfig retrofitConfig;

    public RetryDelayFunction(RetrofitConfig retrofitConfig, Call call, int baseDelaySeconds, int backoffBase) {
        this.retrofitConfig = retrofitConfig;
        this.call = call;
        this.baseDelaySeconds = baseDelaySeconds;
        this.backoffBase = backoffBase;
    }

    @Override // app.rx.ThrowingFunction
    public final Object apply(Object attempt) {
        RetrofitConfig retrofitConfig = this.retrofitConfig;
        Call call = this.call;
        int baseDelaySeconds = this.baseDelaySeconds;
        int backoffBase = this.backoffBase;
        Integer retryCount = (Integer) attempt;
        Objects.requireNonNull(retrofitConfig);
        if (call instanceof CaptchaAwareCall) {
            ((CaptchaAwareCall) call).addQueryParam("retryTimes", String.valueOf(retryCount));
            LogFacade.logWarn("BaseRetrofitConfig", "retryTimes: " + retryCount);
        }
        // Delay = (int)(backoffBase^(attempt-1)) + baseDelaySeconds seconds, converted to ms, plus
        // jitter from random.nextInt(getMaxJitter() + 1). For example, base 2, 1 s base delay and
        // attempt 3 give (4 + 1) s = 5000 ms plus jitter. The int cast truncates any fractional
        // power.
        long millis = TimeUnit.SECONDS.toMillis((long) (((int) Math.pow((double) backoffBase, (double) (retryCount.intValue() - 1))) + baseDelaySeconds)) + ((long) retrofitConfig.random.nextInt(retrofitConfig.getMaxJitter() + 1));
        return Observable.timer(millis, TimeUnit.MILLISECONDS);
    }
}
