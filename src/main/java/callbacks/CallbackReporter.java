package callbacks;

import android.os.SystemClock;
import android.util.Log;

/**
 * Times one bridge call and logs its result with the time it took.
 */
public class CallbackReporter {
    private long mStartTime;

    public void begin() {
        mStartTime = SystemClock.elapsedRealtime();
    }

    public void start() {
        begin();
    }

    // Starts timing the verification of verifyId on the page at url.
    public void start(String verifyId, String url) {
        report("start " + verifyId, url);
        begin();
    }

    public void report(String name, String result) {
        Log.i("CallbackReporter", name + " result=" + result + " cost=" + (SystemClock.elapsedRealtime() - mStartTime));
    }

    // The outcome of a verification: its result code and the verification type; the token is not logged.
    public void reportResult(String type, String token, int result) {
        report("result type=" + type, String.valueOf(result));
    }
}
