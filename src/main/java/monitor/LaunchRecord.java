/*
 * Plain data record holding an int, a long and an arbitrary value, serialized by Gson under
 * one-letter keys, with a readable toString.
 */
package monitor;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.kuaishou.bizmonitor.framework.funnel.collector.kwai.PersistentStorage;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LaunchRecord {
    @SerializedName("l")
    public int launch;

    @SerializedName("t")
    public long time;

    /**
     * The value's runtime type varies, so Gson reads and writes it through
     * PersistentStorage.ItemTypeAdapter rather than its default handling.
     */
    @JsonAdapter(PersistentStorage.ItemTypeAdapter.class)
    @SerializedName("v")
    public Object value;

    @NonNull
    @Override
    public String toString() {
        // When PatchProxy returns anything other than the PatchProxyResult class marker, that
        // value replaces the built-in string.
        Object result = PatchProxy.apply(this, LaunchRecord.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "{time:" + time + ",launch:" + this.launch + ",value:" + this.value + "}";
    }
}
