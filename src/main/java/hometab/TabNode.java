/*
 * Holds one tab's index, level and label, plus an owner, a JSON callback and prev/next links that
 * this class never sets itself. hasLevel is true only for a level above zero, and toString joins
 * label and level with a dash, for example "Follow-2".
 */
package hometab;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.JsonObject;

import app.relation.FollowLogParams;

public class TabNode {
    public int index;
    public int level;

    public String label;
    public FollowLogParams owner;
    public JsonObject callback;

    public TabNode prev;
    public TabNode next;

    public int getLevel() {
        return level;
    }

    public final boolean hasLevel() {
        Object apply = PatchProxy.apply(this, TabNode.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        return getLevel() > 0;
    }

    @Override
    @NonNull
    public String toString() {
        Object apply = PatchProxy.apply(this, TabNode.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return label + "-" + getLevel();
    }

    public void setCallback(JsonObject o) {
        callback = o;
    }

    /**
     * When PatchProxy handles the call, index, level and label keep their defaults of 0, 0 and
     * null.
     */
    public TabNode(int index, int level, String label) {
        if (PatchProxy.applyVoidIntIntObject(TabNode.class, "1", this, index, level, label)) {
            return;
        }
        this.index = index;
        this.level = level;
        this.label = label;
    }
}
