/*
 * Runnable that turns one V8 so load outcome into a JSON event named tk_v8_so and passes it to
 * TKTrace's reporter with no bundle id. The load result, stage, error and three timestamps come
 * from the constructor. The app start-up time, V8 so type and SDK version are read when the task
 * runs.
 */
package app.tk.plugin;

import com.google.gson.JsonObject;

import appcontext.AppContextHolder;
import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import plugin3.ServiceLocator;

public final class V8SoReportTask implements Runnable {

   public final int result;
   public final int loadStage;
   public final int errorCode;
   public final String error;
   public final long beginLoadTime;
   public final long realBeginLoadTime;
   public final long endLoadTime;

   @Override
   public final void run() {
      if (!PatchProxy.applyVoid(this, V8SoReportTask.class, "1")) {
         try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("result", Integer.valueOf(this.result));
            jsonObject.addProperty("loadStage", Integer.valueOf(this.loadStage));
            // Error fields are added only when result is not 1. For example, a result of 1
            // produces no errorCode or error key, while a result of 0 adds both.
            if (this.result != 1) {
               jsonObject.addProperty("errorCode", Integer.valueOf(this.errorCode));
               jsonObject.addProperty("error", this.error);
            }

            // The start-up time and the service values are read when the task runs on the executor
            // thread, not when it was created.
            jsonObject.addProperty("appStartUpTime", Long.valueOf(AppContextHolder.getInstance().getStartUpTime()));
            jsonObject.addProperty("beginLoadTime", Long.valueOf(this.beginLoadTime));
            jsonObject.addProperty("realBeginLoadTime", Long.valueOf(this.realBeginLoadTime));
            jsonObject.addProperty("endLoadTime", Long.valueOf(this.endLoadTime));
            jsonObject.addProperty("v8SoType", Integer.valueOf(((TKPluginService) ServiceLocator.get(627515617)).getV8SoType()));
            jsonObject.addProperty("sdkVersion", ((TKPluginService) ServiceLocator.get(627515617)).getSdkVersion());
            TKTrace.TraceReporter reporter = TKTrace.companion;
            String json = new Gson().toJson(jsonObject);
            // The null bundle id is passed on to the sampling check.
            reporter.reportEvent("tk_v8_so", json, null);
         } catch (Throwable e) {
            // Failures are only surfaced on test channels.
            if (AppContextHolder.getInstance().isTestChannel()) {
               throw e;
            }
         }

      }
   }

   public V8SoReportTask(int result, int loadStage, int errorCode, String error, long beginLoadTime, long realBeginLoadTime, long endLoadTime) {
      this.result = result;
      this.loadStage = loadStage;
      this.errorCode = errorCode;
      this.error = error;
      this.beginLoadTime = beginLoadTime;
      this.realBeginLoadTime = realBeginLoadTime;
      this.endLoadTime = endLoadTime;
   }
}
