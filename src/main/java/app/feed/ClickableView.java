/*
 * Describes a view that can be enabled, given text, bound to search parameters, given a feed
 * context and given a click listener.
 */
package app.feed;

import android.view.View;

public interface ClickableView {
    boolean isEnabled();

    void setBinding(app.feed.SearchParams searchParams);

    void setText(String agent);

    void setContext(PhotoFeedContext context);

    void setOnClickListener(View.OnClickListener clickListener);
}
