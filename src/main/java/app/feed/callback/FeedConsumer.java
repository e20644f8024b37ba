/*
 * Callback interface that receives one KrnDynamicHostView as a response.
 */
package app.feed.callback;

import app.krn.KrnDynamicHostView;

public interface FeedConsumer {
    void onResponse(KrnDynamicHostView response);
}
