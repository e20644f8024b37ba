package funnel;

import androidx.annotation.NonNull;

/**
 * Event whose data object can be replaced after creation.
 */
public interface MutableFunnelEvent extends FunnelEvent {
  void setData(@NonNull zf.i_2 jsonObject);
}
