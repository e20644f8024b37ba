/*
 * Snapshots the whole ConfigCache by parsing its toString output with Gson and, when the result is
 * a JSON object, puts it in the exception extra info and in the string prefs under the same
 * "zalnedex" key. Each save queues this shared instance, so every run rewrites the full snapshot
 * and not only the latest entry.
 */
package app.config14;

import app.cache3.GlobalCache;

import com.kwai.framework.exceptionhandler.ExceptionExtraInfo;
import com.kwai.robust.PatchProxy;

import configcache.ConfigCache;
import configcache.ConfigLogger;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

public final class SaveConfigTask  implements Runnable {
  /**
   * The instance holds no state, so the same object can be queued any number of times.
   */
  public static final SaveConfigTask instance = new SaveConfigTask();

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, SaveConfigTask.class, "1")) {
      return;
    }
    JsonElement parsedObj = null; // 解析JSON数据变量
    JsonElement jsonObject   = null; // 存储解析后的JsonElement对象
    // Catching Throwable means a parse failure or an error while writing is only logged, and the
    // task ends quietly.
    try {
      // 1. 从configCache中获取JSON字符串
      String jsonString = ConfigCache.instance.toString();

      // 2. 使用Gson解析JSON字符串
      com.google.gson.JsonParser gson  = new com.google.gson.JsonParser();
      parsedObj = gson.parse(jsonString);

           // Only a JsonObject result is written. Any other result leaves earlier extra info and
           // prefs as they were.
           if (parsedObj instanceof JsonObject) {
              jsonObject = ((JsonObject)parsedObj).getAsJsonObject();
              ExceptionExtraInfo.INSTANCE.putExtraInfo("zalnedex", jsonObject);
              // The prefs copy is the serialized text of the same object that was put in the extra
              // info.
              String json = jsonObject.toString();
              GlobalCache.setStringPrefs("zalnedex", json);
            }
    } catch (Throwable ex) {
      ConfigLogger.logError(ex, null, "");
    }
  }
}
