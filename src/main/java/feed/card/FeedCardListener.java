/*
 * Callback run when a feed card binds, with a JSON payload, a non-null feed and a stagger-bind
 * flag.
 */
package feed.card;

import com.kwai.framework.model.feed.BaseFeed;

import org.json.JSONObject;

import androidx.annotation.NonNull;

public interface FeedCardListener {
    void onCardBind(JSONObject payload, @NonNull BaseFeed photo, boolean onStaggerBind);
}
