/*
 * doOnError hook that logs an apiStatus event as a Gson-serialized FAILURE NetworkResponse. It
 * runs before StartupErrorConsumer receives the same error.
 */
package app.startup;

import app.data.gson.GsonConfig;

import app.log.EventLogger;

import com.kwai.framework.config.NetworkResponse;

import io.reactivex.functions.Consumer;

public final class StartupFailureConsumer implements Consumer {
  public static final StartupFailureConsumer INSTANCE = new StartupFailureConsumer();

  @Override
  public final void accept(Object obj) {
    Throwable e = (Throwable) obj;
    int state = StartupManager.startupState;
    NetworkResponse response = new NetworkResponse();
    response.mStatus = NetworkResponse.Status.FAILURE;
    response.mApi = "rest/system/startup";
    // Every failure is logged without sampling, so the ratio is fixed at one, unlike in
    // StartupSuccessSampler.
    response.mRatio = "1";
    EventLogger.logEvent("apiStatus", GsonConfig.GSON.toJson(response));
  }
}
