/*
 * Holds the context of one error report and turns it into JSON for event reporting. The full
 * constructor sets every field to a default first, then overwrites only the fields whose argument
 * is non-null. It takes the V8 so type and SDK version from the TKPluginService found through
 * ServiceLocator, not from arguments. toString serializes the whole object with the shared Gson
 * instance under the SerializedName keys, and the reporter runnables send that text along with
 * getBundleId.
 */
package app.tk.plugin;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import appcontext.AppContextHolder;
import app.data.gson.GsonConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TKErrorInfo {
   @SerializedName("errorDetail")
   @Nullable
   @JvmField
   public ErrorDetail errorDetail;
   @SerializedName("error")
   @NotNull
   public String mError;
   @SerializedName("v8SoType")
   public int mV8SoType;
   @SerializedName("bundleType")
   @NotNull
   public String mBundleType;
   @SerializedName("bundleSource")
   @NotNull
   public String mBundleSource;
   @SerializedName("bundleId")
   @NotNull
   public String mBundleId;
   @SerializedName("bundleVersion")
   @NotNull
   public String mBundleVersion;
   @SerializedName("bundleVersionCode")
   @NotNull
   public String mBundleVersionCode;
   @SerializedName("businessName")
   @NotNull
   public String mBusinessName;
   @SerializedName("taskId")
   public long mTaskId;
   @SerializedName("templateId")
   @NotNull
   public String mTemplateId;
   @SerializedName("templateVersionCode")
   @NotNull
   public String mTemplateVersionCode;
   @SerializedName("sdkVersion")
   public String mSdkVersion;
   @SerializedName("sessionId")
   @NotNull
   public String mSessionId;

   public TKErrorInfo() {
      // Passes values equal to the defaults the full constructor assigns: empty strings, UNKNOWN
      // for bundle type and source, and -1 as the task id.
      this("", "", "", "", "UNKNOWN", "UNKNOWN", "", "", Long.valueOf(-1L));
   }

   @NotNull
   public final String getBundleId() {
      // The reporter runnables pass this on as the bundle id for sampling. It is an empty string
      // when the constructor received a null bundle id.
      return this.mBundleId;
   }

   @Override
   @NotNull
   public String toString() {
      // If PatchProxy returns anything other than the PatchProxyResult class marker, that value
      // becomes the result and Gson is not called.
      Object result = PatchProxy.apply(this, TKErrorInfo.class, "9");
      String json;
      if (result != PatchProxyResult.class) {
         json = (String) result;
      } else {
         try {
            json = GsonConfig.GSON.toJson(this);
         } catch (Throwable e) {
            // Outside test channels a serialization failure produces an empty string, so the
            // reporter sends empty detail instead of throwing.
            if (AppContextHolder.getInstance().isTestChannel()) {
               throw e;
            }
            json = "";
         }
      }

      return json;
   }

   public TKErrorInfo(@Nullable String sessionId, @Nullable String error, @Nullable String businessName, @Nullable String bundleId, @Nullable String bundleType, @Nullable String bundleSource, @Nullable String bundleVersion, @Nullable String bundleVersionCode, @Nullable Long taskId) {
      // The body runs when PatchProxy does not support this class or does not take over the call.
      if (!PatchProxy.isSupport(TKErrorInfo.class) || !PatchProxy.applyVoid(new Object[]{sessionId, error, businessName, bundleId, bundleType, bundleSource, bundleVersion, bundleVersionCode, taskId}, this, TKErrorInfo.class, "1")) {
         // Defaults are assigned first so that each null argument leaves its field at the default;
         // for example, a null taskId keeps mTaskId at -1.
         this.mError = "";
         this.mV8SoType = ((TKPluginService) ServiceLocator.get(627515617)).getV8SoType();
         this.mBundleType = "UNKNOWN";
         this.mBundleSource = "UNKNOWN";
         this.mBundleId = "";
         this.mBundleVersion = "";
         this.mBundleVersionCode = "";
         this.mBusinessName = "";
         this.mTaskId = -1L;
         this.mTemplateId = "";
         this.mTemplateVersionCode = "";
         this.mSessionId = "";
         if (error != null) {
            this.mError = error;
         }

         if (bundleType != null) {
            this.mBundleType = bundleType;
         }

         if (bundleSource != null) {
            this.mBundleSource = bundleSource;
         }

         if (bundleId != null) {
            this.mBundleId = bundleId;
         }

         if (bundleVersion != null) {
            this.mBundleVersion = bundleVersion;
         }

         if (bundleVersionCode != null) {
            this.mBundleVersionCode = bundleVersionCode;
         }

         if (businessName != null) {
            this.mBusinessName = businessName;
         }

         if (taskId != null) {
            this.mTaskId = taskId.longValue();
         }

         // The template fields mirror the bundle id and version code.
         if (bundleId != null) {
            this.mTemplateId = bundleId;
         }

         if (bundleVersionCode != null) {
            this.mTemplateVersionCode = bundleVersionCode;
         }

         this.mSdkVersion = ((TKPluginService) ServiceLocator.get(627515617)).getSdkVersion();
         if (sessionId != null) {
            this.mSessionId = sessionId;
         }

      }
   }
}
