package builderbase;

import android.content.Context;
import android.content.Intent;

/**
 * Holds what an intent builder fills: the context that opens the page and the intent with its
 * extras.
 */
public abstract class BaseIntentBuilder<T> {

    /**
     * The context and intent being built. Subclasses replace the intent when they pick the page.
     */
    public static class Request {
        public Context context;
        public Intent intent = new Intent();
    }

    public final Request request = new Request();

    /**
     * Called once the intent names its page and carries its extras; a subclass may add to it here.
     */
    protected void onIntentPrepared() {
    }
}
