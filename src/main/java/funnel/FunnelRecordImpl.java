package funnel;

import androidx.annotation.NonNull;

public class FunnelRecordImpl extends FunnelRecord implements MutableFunnelEvent {
    @Override
    public void setData(@NonNull zf.i_2 jsonObject) {
        // Stores the given object by reference; later changes to it show through getData.
        data = jsonObject;
    }
}
