/*
 * Turns an intent into a RouteResult and answers feed and URL questions: allowed checks return
 * boolean, state and type lookups return int.
 */
package app.live;

import android.content.Intent;

import com.kuaishou.android.model.feed.LiveStreamFeed;

public interface LiveRouteHandler {
    RouteResult parseIntent(Intent intent, int type, String text);

    boolean isFeedAllowed(int type, LiveStreamFeed feed);

    boolean isUrlAllowed(String url);

    int getFeedState(int type, LiveStreamFeed feed);

    int getUrlType(String url);
}
