/*
 * Callback that receives a Gson JsonObject when an item attaches, refreshes or detaches.
 */
package app.ad.view2;

import com.google.gson.JsonObject;

public interface FeedItemListener {
    void onAttach(JsonObject data);

    void onRefresh(JsonObject data);

    void onDetach(JsonObject data);
}
