/*
 * Error callback for a sequential load over a list. On failure it calls
 * LikeResourceManager.loadNext with the next position, then logs the throwable.
 */
package like.resource;

import com.velbeno.gifshow.util.cdnresource.LikeResourceManager;
import com.velbeno.utility.Log;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class LikeRetryErrorConsumer implements Consumer {
    public final List retryList;
    public final int retryCount;

    public LikeRetryErrorConsumer(List retryList, int retryCount) {
        this.retryList = retryList;
        this.retryCount = retryCount;
    }

    @Override
    public final void accept(Object o) {
        // Advancing before logging means one failed item does not halt the rest of the list.
        LikeResourceManager.loadNext(this.retryList, this.retryCount + 1);
        Log.logThrowable("LikeResourceManager", (Throwable) o);
    }
}
