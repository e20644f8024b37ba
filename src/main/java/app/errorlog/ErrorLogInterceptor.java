/*
 * Turns a log event into an error-log record. intercept builds an upper-case log key from the
 * module name, platform and biz, and stores it on the event. It then appends a JSON fragment from
 * logErrorParams to the event's existing record. When the event carries a throwable, the fragment
 * gains a parsed crash detail, which completeDetail fills with process, thread, version, ABI,
 * build-path and task data; getAppVersion and getBuildConfigInfo supply two of those values. The
 * fragment opens a brace it does not close, so the record is complete JSON only after
 * ParamsLogInterceptor appends the closing brace.
 */
package app.errorlog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import kotlin.jvm.internal.Intrinsics;

import appcontext.AppContextHolder;

import appinfo.AppInfo;

import com.velbeno.utility.AbiUtil;
import com.kwai.performance.stability.crash.monitor.util.TaskIdUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;
import com.velbeno.gifshow.biz.monitor.log.LogOption;
import com.velbeno.utility.SystemUtil;

import crashmessage.CrashDetail;
import crashmessage.JavaCrashDetail;

import exceptions.ExceptionParser;

import java.util.Objects;

import logchain.LogChainInterceptor;
import logchain.LogContext;

import logging.LogEvent;
import logging.StringUtil;

import org.jetbrains.annotations.NotNull;

import pool.StringBuilderPool;

import app.data.gson.GsonConfig;

import text.KotlinStrings;

import util.text2.StringUtils;

public final class ErrorLogInterceptor implements LogChainInterceptor {
    @Override
    @NotNull
    public LogEvent intercept(@NotNull LogChainInterceptor.LogChain chain) {
        // Every PatchProxy call in this class works the same way: a result other than the
        // PatchProxyResult.class sentinel replaces the method's own work, so the body below runs
        // only when the sentinel comes back.
        Object apply = PatchProxy.applyOneRefs(chain, this, ErrorLogInterceptor.class, "1");
        if (apply != PatchProxyResult.class) {
            return (LogEvent) apply;
        }
        Intrinsics.checkNotNullParameter(chain, "chain");
        LogEvent event = chain.getEvent();
        LogOption option = chain.getOption();
        Objects.requireNonNull(option);
        Object apply2 = PatchProxy.apply(option, LogOption.class, "2");
        String moduleName;
        if (apply2 != PatchProxyResult.class) {
            moduleName = (String) apply2;
        } else {
            // A null moduleName makes throwUninitializedPropertyAccessException throw, so the null
            // assignment after it is not reached in practice.
            moduleName = option.moduleName;
            if (moduleName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moduleName");
                moduleName = null;
            }
        }
        LogOption.LogPlatform platform = chain.getOption().platform;
        LogContext logContext = event.getContext();
        Object apply3 = PatchProxy.applyThreeRefs(moduleName, platform, logContext, this, ErrorLogInterceptor.class, "2");
        String logKey;
        if (apply3 != PatchProxyResult.class) {
            logKey = (String) apply3;
        } else {
            // Example: module "feed", platform name "android" and biz "live" become
            // FEED_ANDROID_LIVE_ERRORLOG after upper-casing; a null biz is concatenated as "null"
            // and so appears as NULL.
            String key = moduleName + "_" + platform.getName() + "_" + logContext.getBiz() + "_errorlog";
            Intrinsics.checkNotNullExpressionValue(key, "sb.toString()");
            logKey = key.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(logKey, "this as java.lang.String).toUpperCase()");
        }
        // The key is written to event.logKey unless PatchProxy reports that it has handled the
        // assignment.
        if (!PatchProxy.applyVoidOneRefs(logKey, event, LogEvent.class, "1")) {
            Intrinsics.checkNotNullParameter(logKey, "<set-?>");
            event.logKey = logKey;
        }
        // The fragment is appended to whatever record the event already holds rather than
        // replacing it, so the earlier text stays as a prefix.
        StringBuilder logLine = new StringBuilder(event.getLogRecord());
        logLine.append(logErrorParams(event));
        String logRecord = logLine.toString();
        Intrinsics.checkNotNullExpressionValue(logRecord, "StringBuilder(info.logRe\u2026dParams(info)).toString()");
        event.setLogRecord(logRecord);
        return chain.getEvent();
    }

    /**
     * Values are written as quoted JSON strings, with special characters escaped.
     */
    private String logErrorParams(LogEvent logEvent) {
        Object apply = PatchProxy.applyOneRefs(logEvent, this, ErrorLogInterceptor.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Optional fields are written only when non-empty, and each ends with a comma; this is
        // safe because msg is always written after them. logTime and msg appear in every record.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (!StringUtils.isEmpty(logEvent.getContext().getBiz())) {
            sb.append("\"biz\":").append(GsonConfig.GSON.toJson(logEvent.getContext().getBiz())).append(",");
        }
        if (!StringUtils.isEmpty(logEvent.getSubBiz())) {
            sb.append("\"subBiz\":").append(GsonConfig.GSON.toJson(logEvent.getSubBiz())).append(",");
        }
        if (!StringUtils.isEmpty(logEvent.getProjectName())) {
            sb.append("\"projectName\":").append(GsonConfig.GSON.toJson(logEvent.getProjectName())).append(",");
        }
        if (!StringUtils.isEmpty(logEvent.getTag())) {
            sb.append("\"tag\":").append(GsonConfig.GSON.toJson(logEvent.getTag())).append(",");
        }
        // logTime is put between quotes by plain string conversion, without going through Gson.
        sb.append("\"logTime\":").append("\"").append(logEvent.logTime).append("\"").append(",");
        // String.valueOf turns a null msg into the text "null" before encoding, so msg is never a
        // JSON null.
        sb.append("\"msg\":").append(GsonConfig.GSON.toJson(String.valueOf(logEvent.msg)));
        Throwable th = logEvent.throwable;
        if (th != null) {
            sb.append(",").append("\"throwable\":").append(GsonConfig.GSON.toJson(th.toString()));
            // The parsed detail is enriched in place by completeDetail before it is serialized as
            // the stack field.
            CrashDetail detail = ExceptionParser.parse(th);
            Intrinsics.checkNotNullExpressionValue(detail, "detail");
            Context context = AppContextHolder.getAppContext();

            completeDetail(detail, context);

            // For these exceptions the detail keeps its text before the first "##" match and its
            // text from the second match on, dropping what lies between. Example: "A##xyz##rest"
            // gives matches at 1 and 6 and becomes "A##rest". If either search finds nothing, the
            // detail is left unchanged.
            if (KotlinStrings.matchesText(th.getMessage(), "find biz custom exception", false, 2, null)) {
                int indexOf = StringUtil.indexOf(detail.mCrashDetail, "##", 1, false);
                if (indexOf != StringUtil.NOT_FOUND) {
                    String crashDetail = detail.mCrashDetail;
                    Intrinsics.checkNotNullExpressionValue(crashDetail, "detail.mCrashDetail");
                    String substring = crashDetail.substring(0, indexOf);

                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");

                    int indexOf2 = StringUtil.indexOf(detail.mCrashDetail, "##", 5, false);
                    if (indexOf2 != StringUtil.NOT_FOUND) {
                        String crashDetail2 = detail.mCrashDetail;
                        Intrinsics.checkNotNullExpressionValue(crashDetail2, "detail.mCrashDetail");
                        String substring2 = crashDetail2.substring(indexOf2);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                        detail.mCrashDetail = substring + substring2;
                    }
                }
            }
            // Gson serializes the whole detail object, including every field completeDetail just
            // set.
            sb.append(",").append("\"stack\":").append(GsonConfig.GSON.toJson(detail));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Fills runtime facts into the detail in place. The thread name and tid are taken only for a
     * JavaCrashDetail, and only when they are still "Unknown" or 0. They come from the calling
     * thread, which is the logging thread and may differ from the thread that threw.
     */
    private void completeDetail(CrashDetail crashDetail, Context context) {
        if (!PatchProxy.applyVoidTwoRefs(crashDetail, context, this, ErrorLogInterceptor.class, "4")) {
            if (crashDetail instanceof JavaCrashDetail) {
                if (Intrinsics.areEqual("Unknown", crashDetail.mThreadName)) {
                    crashDetail.mThreadName = Thread.currentThread().getName();
                }
                if (crashDetail.mTid == 0) {
                    crashDetail.mTid = Process.myTid();
                }
            }
            if (context != null) {
                // The process name is read through the holder's application context, not through
                // the passed one. It replaces the detail's value only when it is non-empty.
                String curProName = SystemUtil.getProcessName(AppContextHolder.getAppContext());
                if (curProName != null && curProName.length() != 0) {
                    crashDetail.mProcessName = curProName;
                }
            }
            crashDetail.mPid = Process.myPid();
            crashDetail.mCurrentTimeStamp = System.currentTimeMillis();
            // length works as a flag that is 1 when AppInfo has a non-empty version name. That
            // name is then used; otherwise the installed package's name is used, which may itself
            // be "Unknown".
            int length = 0;
            if (AppInfo.getVersionName().length() > 0) {
                length = 1;
            }
            if (length != 0) {
                crashDetail.mVersionCode = AppInfo.getVersionName();
            } else {
                crashDetail.mVersionCode = getAppVersion(context);
            }
            crashDetail.mAbi = AbiUtil.is64Bit() ? "arm64" : "arm";
            // The conflict flag compares the installed version with AppInfo's name. Example:
            // AppInfo "1.2.0" and installed "1.2.1" give true; an empty AppInfo name with
            // installed "1.2.1" also gives true. When the chosen version is "Unknown", the flag
            // keeps its prior value.
            if (!Intrinsics.areEqual(crashDetail.mVersionCode, "Unknown")) {
                crashDetail.mVersionCodeConflict = !Intrinsics.areEqual(getAppVersion(context), AppInfo.getVersionName());
            }
            crashDetail.mBuildConfigInfo = getBuildConfigInfo(context);
            crashDetail.mTaskId = TaskIdUtil.getTaskId(context);
        }
    }

    /**
     * Returns the installed package's versionName, looked up through PrivacyPackageManager. It
     * returns "Unknown" when the context, PackageManager, PackageInfo or versionName is null, or
     * when the lookup throws anything.
     */
    public final String getAppVersion(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, this, ErrorLogInterceptor.class, "5");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String str = "Unknown";
        String versionName = null;
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    PackageInfo packageInfo = PrivacyPackageManager.getPackageInfo(packageManager, context.getPackageName(), 0);
                    if (packageInfo != null) {
                        versionName = packageInfo.versionName;
                    }
                }
            } catch (Throwable th) {
                return str;
            }
        }
        if (versionName != null) {
            str = versionName;
        }
        return str;
    }

    /**
     * Builds a multi-line text holding the version name and the package code, resource and source
     * paths. With a null context, checkNotNull throws a NullPointerException that the catch
     * absorbs, so only the version line is returned. Any later exception likewise leaves just the
     * lines already written.
     */
    private String getBuildConfigInfo(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, this, ErrorLogInterceptor.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder sb = StringBuilderPool.obtain();
        try {
            sb.append("BuildConfig Version Name: " + AppInfo.getVersionName() + '\n');
            Intrinsics.checkNotNull(context);
            sb.append("PackageInfo CodePath: " + context.getPackageCodePath() + '\n');
            sb.append("PackageInfo ResPath: " + context.getPackageResourcePath() + '\n');
            sb.append("ApplicationInfo sourceDir:" + context.getApplicationInfo().sourceDir + '\n');
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "info.toString()");
        return sb2;
    }
}
