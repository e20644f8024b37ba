/*
 * doOnNext hook that may log a SUCCESS apiStatus event for each startup response, before the
 * response reaches the config registry. The chance of logging is the request factory's success
 * sample ratio.
 */
package app.startup;

import app.data.gson.GsonConfig;

import app.log.EventLogger;

import com.google.gson.JsonObject;
import com.kwai.framework.config.NetworkResponse;

import io.reactivex.functions.Consumer;

import plugin3.ServiceLocator;

import network.core.RequestFactory;

public final class StartupSuccessSampler implements Consumer {
  public static final StartupSuccessSampler INSTANCE = new StartupSuccessSampler();

  @Override
  public final void accept(Object obj) {
    JsonObject rootObject = (JsonObject) obj;
    int state = StartupManager.startupState;
    float sampleRatio = ((RequestFactory) ServiceLocator.get(-1961311520)).getApiSuccessSampleRatio();
    // nextFloat is uniform in [0, 1), so with a ratio of 0.2 about one response in five is logged,
    // and a ratio of 1 or more logs every one. mRatio records the ratio that was used.
    if (StartupManager.random.nextFloat() <= sampleRatio) {
      NetworkResponse networkResult = new NetworkResponse();
      networkResult.mStatus = NetworkResponse.Status.SUCCESS;
      networkResult.mApi = "rest/system/startup";
      networkResult.mRatio = String.valueOf(sampleRatio);
      EventLogger.logEvent("apiStatus", GsonConfig.GSON.toJson(networkResult));
    }
  }
}
