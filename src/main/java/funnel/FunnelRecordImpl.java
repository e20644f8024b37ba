/*
 * Mutable funnel record whose setData swaps the payload reference, replacing the constructor's
 * empty JsonObject.
 */
package funnel;

import com.google.gson.JsonObject;

import androidx.annotation.NonNull;

public class FunnelRecordImpl extends FunnelRecord implements MutableFunnelEvent {
    @Override
    public void setData(@NonNull JsonObject jsonObject) {
        data = jsonObject;
    }
}
