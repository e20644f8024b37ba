package funnel;

/**
 * Event whose data object can be replaced after creation.
 */
public interface MutableFunnelEvent extends FunnelEvent {
  void setData(@f0.a_2 zf.i_2 jsonObject);
}
