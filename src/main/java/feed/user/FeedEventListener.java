/*
 * Single callback that receives the PresenterHost when a feed event is delivered.
 */
package feed.user;

import ui.binding.PresenterHost;

public interface FeedEventListener {
    void onEvent(PresenterHost presenterHost);
}
