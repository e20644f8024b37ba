package playerinit;

import com.google.gson.reflect.TypeToken;
import com.kwai.component.bifrost.BifrostActivityEntry;

import java.util.Collections;
import java.util.List;

import bifrostdata.BifrostActivityManager;
import bifrostdata.BifrostPreferences;
import json.JsonUtil;

/**
 * The activity entries (-1568263472): the list that the startup config stored under
 * "ActivityEntries", read again on refresh.
 */
public class PlayerInitFactory implements BifrostActivityManager {
    public volatile List<BifrostActivityEntry> entries = Collections.emptyList();

    public PlayerInitFactory() {
        refresh();
    }

    @Override
    public void refresh() {
        String json = BifrostPreferences.preferences.getString("ActivityEntries", "");
        List<BifrostActivityEntry> stored = json == null || json.isEmpty() ? null
                : JsonUtil.fromJson(json, new TypeToken<List<BifrostActivityEntry>>() { }.getType());
        entries = stored == null ? Collections.<BifrostActivityEntry>emptyList() : stored;
    }
}
