/*
 * Mapping stage that writes the captured userId into each response as requestUserId and returns
 * the same, now modified, JsonObject. Gson's addProperty turns a null id into a JSON null.
 */
package app.startup;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

/**
 * Injects user id into response
 */
public final class UserIdInjector implements Function {
  public final String userId;

  public UserIdInjector(String userId) {
    this.userId = userId;
  }

  @Override
  public final Object apply(Object obj) {
    String userId = this.userId;
    JsonObject rootObject = (JsonObject) obj;
    rootObject.addProperty("requestUserId", userId);
    return rootObject;
  }
}
