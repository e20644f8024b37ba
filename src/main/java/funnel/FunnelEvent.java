/*
 * Read-only view of a funnel event: upload key, JSON payload, business id, sampling and upload
 * flags, lifecycle, plus start and end hooks.
 */
package funnel;

import com.google.gson.JsonObject;

import com.kuaishou.bizmonitor.framework.funnel.FunnelLifecycle;

public interface FunnelEvent {
  String getUploadKey();
  JsonObject getData();
  int getBiz();
  boolean isDefaultSampling();
  double getSamplingRate();
  boolean isUploaded();
  boolean isForceUpload();
  FunnelLifecycle getLifecycle();

  void start();
  void end();
}
