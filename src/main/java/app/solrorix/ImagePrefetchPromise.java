/*
 * Merges the outcomes of a fixed number of image prefetches into one React Native Promise. Each
 * resolve or reject bumps a counter under the object's lock, and the call that brings resolved
 * plus rejected up to the expected count runs onSettled. That resolves the wrapped promise with
 * the string "true" if nothing failed, or rejects it with a single message otherwise. Every reject
 * overload ends in reject(String, Throwable), so each call counts once whatever its arguments.
 */
package app.solrorix;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bridge.PromiseBridge;

public class ImagePrefetchPromise implements PromiseBridge {
    /**
     * Settling happens only on the call whose sum equals this; later calls push the sum past it
     * and never settle again, and with 0 expected no call ever matches.
     */
    public int expectedCount;
    public Promise promise;
    public int resolvedCount;
    public int rejectedCount;

    /**
     * Counters start at zero, so the wrapped promise stays pending until expectedCount outcomes
     * arrive.
     */
    public ImagePrefetchPromise(int count, Promise promise) {
        if(PatchProxy.applyVoidIntObject(ImagePrefetchPromise.class, "1", this, count, promise)) {
            return;
        }

        this.resolvedCount = 0;
        this.rejectedCount = 0;
        this.expectedCount = count;
        this.promise = promise;
    }

    @Override
    public void resolve(@Nullable Object value) {
        if (PatchProxy.applyVoidOneRefs(value, this, ImagePrefetchPromise.class, "3")) {
            return;
        }
        // The lock keeps increment and comparison together, so only one concurrent caller sees the
        // sum hit expectedCount. E.g. count 3 with resolve, reject, resolve: the third call
        // reaches 3 and rejects the wrapped promise.
        synchronized (this){
            if(++this.resolvedCount + this.rejectedCount == this.expectedCount){
                onSettled();
            }
        }

    }

    @Override public void reject(String code, String message) {
        if (PatchProxy.applyVoidTwoRefs(code, message, this, ImagePrefetchPromise.class, "4")) {
            return;
        }
        // Counted like a failed fetch (the image loader refuses an empty uri this way).
        reject(code, (Throwable) null);
    }

    @Override public void reject(String code, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(code, throwable, this, ImagePrefetchPromise.class, "5")) {
            return;
        }
        // Same counting rule as resolve, shared lock, so mixed outcomes still settle exactly once.
        synchronized (this){
            if(++this.rejectedCount + this.resolvedCount == this.expectedCount){
                onSettled();
            }
        }

    }

    /**
     * Message and userInfo are dropped; only the failure is counted.
     */
    @Override public void reject(String code, String message, @NonNull @NotNull WritableMap userInfo) {
        if (PatchProxy.applyVoidThreeRefs(code, message, userInfo, this, ImagePrefetchPromise.class, "11")) {
            return;
        }
        reject(code, (Throwable) null);
    }

    /**
     * Forwards with a null code so the failure still counts once.
     */
    @Override public void reject(Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, ImagePrefetchPromise.class, "7")) {
            return;
        }
        reject((String) null, throwable);
    }

    @Override public void reject(Throwable throwable, WritableMap userInfo) {
        if (PatchProxy.applyVoidTwoRefs(throwable, userInfo, this, ImagePrefetchPromise.class, "8")) {
            return;
        }
        reject((String) null, throwable);
    }

    @Override public void reject(String code, @NonNull @NotNull WritableMap userInfo) {
        if (PatchProxy.applyVoidTwoRefs(code, userInfo, this, ImagePrefetchPromise.class, "9")) {
            return;
        }
        reject(code, (Throwable) null);
    }

    @Override public void reject(String code, Throwable throwable, WritableMap userInfo) {
        if (PatchProxy.applyVoidThreeRefs(code, throwable, userInfo, this, ImagePrefetchPromise.class, "10")) {
            return;
        }
        reject(code, throwable);
    }

    /**
     * The message is dropped; the call counts as one failure.
     */
    @Override public void reject(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, ImagePrefetchPromise.class, "13")) {
            return;
        }
        reject((String) null, (Throwable) null);
    }

    @Override public void reject(String code, String message, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(code, message, throwable, this, ImagePrefetchPromise.class, "6")) {
            return;
        }
        reject(code, throwable);
    }

    @Override public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        if (PatchProxy.applyVoidFourRefs(code, message, throwable, userInfo, this, ImagePrefetchPromise.class, "12")) {
            return;
        }
        reject(code, throwable);
    }

    /**
     * Runs inside the caller's lock, after all expected outcomes are counted.
     */
    public final void onSettled(){
        if (PatchProxy.applyVoid(this, ImagePrefetchPromise.class, "2")) {
            return;
        }
        if(this.rejectedCount == 0){
            // Resolves with the text "true", not a Boolean.
            this.promise.resolve("true");
        }else{
            this.promise.reject("image prefetch failed, please check the image uri");
        }
    }

    @Override
    public void resolveNew(String res, Boolean success) {
        PromiseBridge.resolveNew(this, res, success);
    }
}
