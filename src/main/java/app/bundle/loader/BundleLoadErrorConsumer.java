/*
 * Turns a bundle-load failure from an Rx stream into a numeric error for a BundleLoadListener.
 * When the failure is a CompositeException whose last wrapped exception is a KxbException, that
 * exception's code picks one of 3011 to 3014. Any other failure reports 3016 with the original
 * throwable. PatchProxy can take over each step, and on a hit the code it guards is skipped.
 */
package app.bundle.loader;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.exceptions.CompositeException;

import java.util.List;

import app.jsbridge.BundleLoadListener;
import app.rx.Consumer2;

/**
 * The loader is used only as the receiver passed to PatchProxy; the listener may be null, and then
 * accept does nothing.
 */
public final class BundleLoadErrorConsumer implements Consumer2 {
    public final ZalnedexBundleLoader loader;
    public final BundleLoadListener callback;

    public BundleLoadErrorConsumer(ZalnedexBundleLoader loader, BundleLoadListener callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        ZalnedexBundleLoader loader = this.loader;
        BundleLoadListener callback = this.callback;
        Throwable throwable = (Throwable) obj;
        // A true result from PatchProxy means the whole handling was taken over, so nothing is
        // reported here.
        if (callback != null && !PatchProxy.applyVoidTwoRefs(callback, throwable, loader, ZalnedexBundleLoader.class, "3")) {
            if (throwable instanceof CompositeException) {
                CompositeException compositeException = (CompositeException) throwable;
                Object result = PatchProxy.applyOneRefs(compositeException, loader, ZalnedexBundleLoader.class, "4");
                Throwable lastException;
                if (result != PatchProxyResult.class) {
                    lastException = (Throwable) result;
                } else {
                    // The last of the wrapped exceptions decides the error code
                    lastException = null;
                    if (compositeException != null) {
                        List<Throwable> exceptions = compositeException.getExceptions();
                        if (exceptions != null && !exceptions.isEmpty()) {
                            // Example: the wrapped list [IOException, KxbException with
                            // DOWNLOAD_ERROR] yields the KxbException and code 3013, while
                            // [KxbException, IOException] yields the IOException and falls through
                            // to 3016.
                            lastException = exceptions.get(exceptions.size() - 1);
                        }
                    }
                }
                if (lastException != null && lastException instanceof KxbException) {
                    KxbException kxbException = (KxbException) lastException;
                    if (!PatchProxy.applyVoidThreeRefs(callback, kxbException, throwable, loader, ZalnedexBundleLoader.class, "5")) {
                        KxbExceptionCode code = kxbException.getCode();
                        // The four listed codes report the KxbException itself; any other code
                        // reports the outer composite throwable with 3016.
                        switch (code) {
                            case RESPONSE_ERROR:
                                callback.onBundleLoadError(3012, kxbException);
                                break;
                            case UPDATE_API_ERROR:
                                callback.onBundleLoadError(3011, kxbException);
                                break;
                            case DOWNLOAD_ERROR:
                                callback.onBundleLoadError(3013, kxbException);
                                break;
                            case UNZIP_ERROR:
                                callback.onBundleLoadError(3014, kxbException);
                                break;
                            default:
                                callback.onBundleLoadError(3016, throwable);
                                break;
                        }
                    }
                } else {
                    // Reached when the composite's last exception is not a KxbException, or when
                    // its list is empty or null.
                    callback.onBundleLoadError(3016, throwable);
                }
            } else {
                // Any non-composite throwable gets 3016, including a bare KxbException that was
                // not wrapped.
                callback.onBundleLoadError(3016, throwable);
            }
        }
    }
}
