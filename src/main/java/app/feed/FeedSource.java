/*
 * Supplies a feed's items as a list and as a keyed map, with source id, key, params and extra
 * info.
 */
package app.feed;

import java.util.List;
import java.util.Map;

import source.SourceItem;

public interface FeedSource {

    Map<String, SourceItem> getItemMap();

    int getSource();

    List<SourceItem> getItems();

    Map<String, String> getExtraInfo();

    Map<String, String> getParams();

    String getKey();
}
