// Stands in for the React Native fork's Promise with its resolveNew(res, success) member and that member's default body.
package bridge;

import com.facebook.react.bridge.Promise;

public interface PromiseBridge extends Promise {

    void resolveNew(String res, Boolean success);

    /** Resolves the promise with res when success is true, else rejects it with res as the message. */
    static void resolveNew(Promise promise, String res, Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            promise.resolve(res);
        } else {
            promise.reject(res);
        }
    }
}
