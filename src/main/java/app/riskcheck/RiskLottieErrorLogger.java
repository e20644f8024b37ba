package app.riskcheck;

import android.util.Log;

import app.log.EventLogger;

import com.airbnb.lottie.LottieListener;

public final class RiskLottieErrorLogger implements LottieListener {
    public static final RiskLottieErrorLogger instance = new RiskLottieErrorLogger();

    /**
     * Used as the Lottie failure listener. error must be a Throwable, and its stack trace is logged.
     */
    @Override
    public final void onResult(Object error) {
        EventLogger.logEvent("risk_lottie_res_error", Log.getStackTraceString((Throwable) error), 9);
    }
}
