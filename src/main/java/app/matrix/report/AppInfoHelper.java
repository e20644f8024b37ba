/*
 * Groups helpers reached through the shared instance. They encrypt strings to Base64, create a
 * quiet notification channel, read a package's version meta-data, and resolve content providers,
 * services and content types through PackageManager and ContentResolver. Most helpers catch every
 * Throwable and fall back to an empty string, null, or a Pair carrying the error, so callers must
 * check results rather than catch. The three report methods share one flow: read pkg, session_id
 * and the sdk version fields from a URI or Intent, parse the session_id value into ActiveInfo,
 * merge it into the map kept by ActiveInfoStore, then pass the result to a reporter.
 */
package app.matrix.report;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.middleware.security.MXSec;
import com.middleware.security.wrapper.IKSecurityBase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import activeinfo.ActiveInfo;
import app.velvara.AppEnvironment2;
import reporter.ReportManager;
import storage.ActiveInfoStore;

public final class AppInfoHelper {
    /**
     * The class holds no other fields, so every method depends only on its arguments and on global
     * services.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.matrix.report.AppInfoHelper instance = new app.matrix.report.AppInfoHelper();
    
    /**
     * 使用 MXSec 的 atlasEncrypt 对字符串进行加密，并返回 Base64 编码结果
     */
    @org.jetbrains.annotations.NotNull
    public final java.lang.String encryptString(@org.jetbrains.annotations.Nullable
    java.lang.String value) {
        // A null input and any failure in MXSec, encryption or encoding all yield an empty string;
        // a non-null empty string is still encrypted.
        if (value != null) {
            try {
                MXSec sec = MXSec.get();
                IKSecurityBase wrapper = sec.getWrapper();
                Charset charset = StandardCharsets.UTF_8;
                byte[] bytes = value.getBytes(charset);
                // The DEFAULT flag wraps long Base64 output with line breaks and ends it with a
                // newline, so the returned text can contain newline characters.
                byte[] encoded = Base64.encode(wrapper.atlasEncrypt("YOUR_SDK_ID", "YOUR_SECRET_KEY", 0,
                        bytes), Base64.DEFAULT);
                return new String(encoded, charset);
            } catch (Throwable e) {
                return "";
            }
        }
        return "";
    }
    
    /**
     * 创建静默通知渠道，节省打扰
     */
    public final void createSilentChannel(@org.jetbrains.annotations.NotNull
    android.content.Context appContext) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Notification channels exist only from API 26 (O); on older versions the method does
        // nothing.
        if (sdkInt >= Build.VERSION_CODES.O) {
            try {
                // "notification" is the Context.NOTIFICATION_SERVICE name; with a null manager the
                // existence check sees null, but the later null check skips creation.
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
                // An existing channel with this id is left as it is, so changes to the settings
                // below only take effect where the channel has not been created yet.
                if ((notificationManager != null ? notificationManager.getNotificationChannel("foreground_service_low") : null)
                        == null) {
                    // Importance 2 is NotificationManager.IMPORTANCE_LOW, which shows
                    // notifications without sound.
                    NotificationChannel channel = new NotificationChannel("foreground_service_low",
                            "\u9759\u9ed8\u901a\u77e5", 2);
                    channel.enableVibration(false);
                    channel.enableLights(false);
                    // setAllowBubbles exists only from API 29 (Q), hence the second version check.
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        channel.setAllowBubbles(false);
                    }
                    channel.setShowBadge(false);
                    channel.setBypassDnd(false);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
    
    @org.jetbrains.annotations.Nullable
    public final JsonObject buildPackageInfo(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    java.lang.String packageName) {
        JsonObject info = null;
        if (packageName != null) {
            try {
                // An unknown package throws NameNotFoundException, which the catch turns into a
                // null result.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName,
                        PackageManager.GET_META_DATA);
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    Object versionName = metaData.get("matrix.versionName");
                    Object versionCode = metaData.get("matrix.versionCode");
                    // Both meta-data keys must be present, otherwise null is returned rather than
                    // a partial object; String.valueOf turns an integer meta-data value such as
                    // 20002 into "20002".
                    if (versionName != null && versionCode != null) {
                        info = new JsonObject();
                        info.addProperty("pkg", packageName);
                        info.addProperty("sdk_version_code", String.valueOf(versionCode));
                        info.addProperty("sdk_version_name", String.valueOf(versionName));
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return info;
    }
    
    /**
     * Deserializes activeInfoJson with the shared Gson and overwrites its version fields with the
     * two passed values; null input, malformed JSON, or a null parse result (the field write then
     * throws) all give null.
     */
    public final ActiveInfo parseActiveInfo(java.lang.String activeInfoJson, java.lang.String sdkVersionCode, java.lang.String sdkVersionName) {
        ActiveInfo activeInfo = null;
        if (activeInfoJson != null) {
            try {
                ActiveInfo parsed = AppEnvironment2.INSTANCE.getGson().fromJson(activeInfoJson, ActiveInfo.class);
                parsed.versionCode = sdkVersionCode;
                parsed.versionName = sdkVersionName;
                activeInfo = parsed;
            } catch (Throwable e) {
                activeInfo = null;
            }
        }
        return activeInfo;
    }
    
    @org.jetbrains.annotations.Nullable
    public final android.content.pm.ProviderInfo resolveProvider(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.net.Uri uri, boolean requireExported) {
        ProviderInfo info = null;
        try {
            // A URI without an authority cannot name a provider, so null is returned without
            // querying.
            String authority = uri.getAuthority();
            if (authority != null) {
                PackageManager packageManager = context.getPackageManager();
                ProviderInfo resolved;
                if (packageManager != null) {
                    resolved = packageManager.resolveContentProvider(authority, 0);
                } else {
                    resolved = null;
                }
                // With requireExported false, a resolved but unexported provider is still
                // returned; with it true, only an exported provider passes.
                if (requireExported) {
                    if (resolved == null || !resolved.exported) {
                        return info;
                    }
                }
                info = resolved;
            }
        } catch (Throwable ignored) {
        }
        return info;
    }
    
    @org.jetbrains.annotations.Nullable
    public final android.content.pm.ServiceInfo resolveService(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.content.Intent intent, boolean requireExported) {
        ServiceInfo info = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ResolveInfo resolveInfo;
            ServiceInfo serviceInfo;
            // resolveService with flags 0 returns the best single match for the intent; with no
            // match serviceInfo stays null.
            if (packageManager != null && (resolveInfo = packageManager.resolveService(intent, 0)) != null) {
                serviceInfo = resolveInfo.serviceInfo;
            } else {
                serviceInfo = null;
            }
            // Same export rule as resolveProvider: unexported or unresolved services give null
            // only when requireExported is true.
            if (requireExported) {
                if (serviceInfo == null || !serviceInfo.exported) {
                    return info;
                }
            }
            info = serviceInfo;
        } catch (Throwable ignored) {
        }
        return info;
    }
    
    @org.jetbrains.annotations.NotNull
    public final kotlin.Pair<java.lang.String, java.lang.Throwable> getContentType(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.net.Uri subUri, @org.jetbrains.annotations.NotNull
    android.net.Uri mainUri) {
        String type;
        try {
            Uri.Builder builder = subUri.buildUpon();
            for (String name : mainUri.getQueryParameterNames()) {
                if (!"sub_auth".equals(name) && !"modified_biz_data".equals(name)) {
                    builder.appendQueryParameter(name, mainUri.getQueryParameter(name));
                }
            }
            // getType may itself return null, giving Pair(null, null); a thrown exception gives
            // Pair(null, exception), so the second element separates failure from a missing type.
            type = context.getContentResolver().getType(builder.build());
        } catch (Throwable e) {
            return new Pair<>(null, e);
        }
        return new Pair<>(type, null);
    }
    
    public final void reportPassiveMainUri(@org.jetbrains.annotations.Nullable
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.net.Uri uri, int mode, @org.jetbrains.annotations.NotNull
    java.lang.String className) {
        String pkg = uri.getQueryParameter("pkg");
        String sessionId = uri.getQueryParameter("session_id");
        // The session_id parameter is the JSON handed to parseActiveInfo, and the two sdk_version
        // parameters become its version fields.
        ActiveInfo activeInfo = parseActiveInfo(sessionId, uri.getQueryParameter("sdk_version_code"),
                uri.getQueryParameter("sdk_version_name"));
        Map<String, ActiveInfo> activeInfoMap = new LinkedHashMap<>();
        // The store is read only when the context's package differs from activeInfo.pkg; a null
        // activeInfo compares as null and also passes, but then nothing is saved.
        if (context != null && !Objects.equals(context.getPackageName(), activeInfo != null ? activeInfo.pkg : null)) {
            LazySingleton holder = ActiveInfoStore.HOLDER;
            Map<String, ActiveInfo> storedMap = ((ActiveInfoStore) holder.get(context)).getActiveInfoMap();
            if (activeInfo != null) {
                String activePkg = activeInfo.pkg;
                if (activePkg != null) {
                    // The stored map is copied first, so the new entry replaces any earlier one
                    // for the same package while other packages keep their entries and order; the
                    // merged map is then written back.
                    activeInfoMap.putAll(storedMap);
                    activeInfoMap.put(activePkg, activeInfo);
                    ((ActiveInfoStore) holder.get(context)).saveActiveInfoMap(activeInfoMap);
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("pkg", pkg == null ? "unknown" : pkg);
        info.addProperty("session_id", sessionId == null ? "unknown" : sessionId);
        // These version fields are fixed values, not the sdk_version parameters read from the URI.
        info.addProperty("sdk_version_code", "20002");
        info.addProperty("sdk_version_name", "2.0.2");
        info.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        info.addProperty("mode", String.valueOf(mode));
        // The uri property carries className, not the URI itself.
        info.addProperty("uri", className);
        String activeInfoArray;
        try {
            activeInfoArray = AppEnvironment2.INSTANCE.getGson().toJson(activeInfoMap);
        } catch (Throwable e) {
            // A serialization failure still sends the event, with an empty active_info_array.
            activeInfoArray = "";
        }
        info.addProperty("active_info_array", activeInfoArray);
        ReportManager.Companion.getInstance().logEvent(context, "MATRIX_SUCCESS_PASSIVE_MAIN_V2", info, 1.0F);
    }
    
    public final void reportPassiveMainIntent(@org.jetbrains.annotations.Nullable
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.content.Intent intent, int mode, boolean success, @org.jetbrains.annotations.NotNull
    java.lang.String className) {
        // Extras go through safeGetStringExtra, so non-String values such as an int arrive as text
        // instead of throwing.
        String pkg = IntentExtras.safeGetStringExtra(intent, "pkg");
        String sessionId = IntentExtras.safeGetStringExtra(intent, "session_id");
        ActiveInfo activeInfo = parseActiveInfo(sessionId, IntentExtras.safeGetStringExtra(intent, "sdk_version_code"),
                IntentExtras.safeGetStringExtra(intent, "sdk_version_name"));
        Map<String, ActiveInfo> activeInfoMap = new LinkedHashMap<>();
        // Same store merge as reportPassiveMainUri; without a merge the map passed on stays empty.
        if (context != null && !Objects.equals(context.getPackageName(), activeInfo != null ? activeInfo.pkg : null)) {
            LazySingleton holder = ActiveInfoStore.HOLDER;
            Map<String, ActiveInfo> storedMap = ((ActiveInfoStore) holder.get(context)).getActiveInfoMap();
            if (activeInfo != null) {
                String activePkg = activeInfo.pkg;
                if (activePkg != null) {
                    activeInfoMap.putAll(storedMap);
                    activeInfoMap.put(activePkg, activeInfo);
                    ((ActiveInfoStore) holder.get(context)).saveActiveInfoMap(activeInfoMap);
                }
            }
        }
        // Unlike the URI variant, the event is not built here; the success flag and merged map are
        // handed to MatrixReporter.
        MatrixReporter.instance.reportPassiveSuccess(context, pkg, sessionId, success, mode, className, activeInfoMap);
    }
    
    public final void reportPassiveMainUriFlagged(@org.jetbrains.annotations.Nullable
    android.content.Context context, @org.jetbrains.annotations.NotNull
    android.net.Uri uri, int mode, boolean success, @org.jetbrains.annotations.NotNull
    java.lang.String className) {
        // Reads the same URI parameters as reportPassiveMainUri but, like reportPassiveMainIntent,
        // passes the success flag and merged map to MatrixReporter.
        String pkg = uri.getQueryParameter("pkg");
        String sessionId = uri.getQueryParameter("session_id");
        ActiveInfo activeInfo = parseActiveInfo(sessionId, uri.getQueryParameter("sdk_version_code"),
                uri.getQueryParameter("sdk_version_name"));
        Map<String, ActiveInfo> activeInfoMap = new LinkedHashMap<>();
        if (context != null && !Objects.equals(context.getPackageName(), activeInfo != null ? activeInfo.pkg : null)) {
            LazySingleton holder = ActiveInfoStore.HOLDER;
            Map<String, ActiveInfo> storedMap = ((ActiveInfoStore) holder.get(context)).getActiveInfoMap();
            if (activeInfo != null) {
                String activePkg = activeInfo.pkg;
                if (activePkg != null) {
                    activeInfoMap.putAll(storedMap);
                    activeInfoMap.put(activePkg, activeInfo);
                    ((ActiveInfoStore) holder.get(context)).saveActiveInfoMap(activeInfoMap);
                }
            }
        }
        MatrixReporter.instance.reportPassiveSuccess(context, pkg, sessionId, success, mode, className, activeInfoMap);
    }
}
