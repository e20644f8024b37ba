/*
 * Funnel event whose JSON payload can be replaced after creation.
 */
package funnel;

import com.google.gson.JsonObject;

import androidx.annotation.NonNull;

public interface MutableFunnelEvent extends FunnelEvent {
  void setData(@NonNull JsonObject jsonObject);
}
