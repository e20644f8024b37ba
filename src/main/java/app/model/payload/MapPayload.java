/*
 * ValueHolder carrying a map of ChatItem keyed by an (Integer, String) pair, along with an enabled
 * flag and a count. The constructor's enable argument sets the enabled field.
 */
package app.model.payload;

import android.util.Pair;

import java.util.HashMap;

import app.im.ChatItem;

public class MapPayload extends ValueHolder {

    public HashMap<Pair<Integer, String>, ChatItem> infoMap = null;
    public boolean enabled = false;
    public int count = 0;

    public MapPayload(HashMap<Pair<Integer, String>, ChatItem> infoMap, boolean enable, int count) {
        this.infoMap = infoMap;
        this.enabled = enable;
        this.count = count;
    }

}
