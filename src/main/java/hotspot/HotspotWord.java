/*
 * Serializable hotspot topic that Gson fills from the JSON fields "wordId" and "word", with a
 * check that a name is present.
 */
package hotspot;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotspotWord implements Serializable {
    public static final long serialVersionUID = -8900695594663550257L;

    /**
     * 热点话题id
     */
    @SerializedName("wordId")
    public long hotspotId;

    /**
     * 热点话题
     */
    @SerializedName("word")
    public String hotspotName;

    /**
     * Valid only when the name is non-null and non-empty; the id is not checked, so id 0 with name
     * "x" still counts as valid.
     */
    public boolean isValid() {
        Object applyResult = PatchProxy.apply(this, HotspotWord.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        String hotspotName = this.hotspotName;
        return hotspotName != null && !hotspotName.isEmpty();
    }
}
