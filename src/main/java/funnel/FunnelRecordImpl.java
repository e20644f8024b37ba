package funnel;

public class FunnelRecordImpl extends FunnelRecord implements MutableFunnelEvent {
    @Override
    public void setData(@f0.a_2 zf.i_2 jsonObject) {
        // Stores the given object by reference; later changes to it show through getData.
        data = jsonObject;
    }
}
