/*
 * Uploads heap dump files after an out-of-memory event, gated by switch-config flags.
 * loadSwitchConfig copies those flags into static fields; until it runs, upload sees the field
 * defaults. upload filters each file by dump type and by a "_mini" name marker, then takes a uuid
 * from the file name. It compresses the dump with zstd into a ".zip" file beside it and sends that
 * file. State events are logged around the transfer. On success, an exception event enriched from
 * a sibling ".info" file may also be reported.
 */
package app.oom.hprof;

import app.lazy2.GeneralOptions;

import app.log.EventLogger;

import app.rx.Action2;
import app.rx.Consumer2;

import app.zstd.ZstdPluginLoader;

import appcontext.AppContextHolder;

import com.google.gson.JsonParser;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.fileuploader.UploadUtils;
import com.kwai.performance.stability.oom.monitor.OOMHprofUploader;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.utility.SystemUtil;
import com.velbeno.zcompress.ZstdUtil;

import text.Charsets2;
import text.KotlinStrings;
import util.text2.StringUtils;

import scheduler.AppSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.jetbrains.annotations.NotNull;

import plugin3.ServiceLocator;

import util.JsonObjectUtils;

import logging.CustomEventLogger;
import logging.Log2;

import com.google.gson.JsonObject;

public final class HprofUploader implements OOMHprofUploader {
    public static float memoryThreshold = 0.5F;
    public static boolean stripDumpWhenOomCrash;
    /**
     * When false, non-mini STRIPPED dumps are skipped. A process name containing ":mini" forces it
     * true.
     */
    public static boolean uploadCrashDumpHprof;
    /**
     * Starts true, matching the default that loadSwitchConfig passes for this switch.
     */
    public static boolean waitPidWhenForkDump = true;
    public static boolean forkDumpWhenOomCrash;
    /**
     * Gates the enriched exception event and the ".info" file deletion in the success handler.
     */
    public static boolean reportHprofUploadEvent;
    /**
     * When false, ORIGIN dumps are skipped unless their name marks them as mini.
     */
    public static boolean uploadAnalysisHprof;

    @NotNull
    public static final HprofUploader INSTANCE = new HprofUploader();

    /**
     * Each call overwrites every static flag. The mini-process override runs last, so it wins over
     * the build-type choice.
     */
    public final void loadSwitchConfig() {
        if (PatchProxy.applyVoid(this, HprofUploader.class, "1")) {
            return;
        }
        uploadAnalysisHprof = SwitchConfigManager.getInstance().getBooleanValue("koom_upload_analysis_hprof", false);
        // A monkey test takes precedence, then a gray or beta build, then a release build; any
        // other build leaves the flag false. Only the monkey key defaults to true.
        uploadCrashDumpHprof = AppContextHolder.isMonkeyTest() ? SwitchConfigManager.getInstance().getBooleanValue("koom_upload_crash_dump_hprof_monkey", true) :
                (SystemUtil.isGrayBuild() || SystemUtil.isBetaBuild()) ? SwitchConfigManager.getInstance().getBooleanValue("koom_upload_crash_dump_hprof_huidu", false) :
                        SystemUtil.isReleaseBuild() ? SwitchConfigManager.getInstance().getBooleanValue("koom_upload_crash_dump_hprof", false) : false;
        // getValue returns an Object, so the Float result is unboxed through Number.
        Object apply = SwitchConfigManager.getInstance().getValue("koom_dump_crash_hprof_memery_threshold", Float.TYPE, Float.valueOf(0.5f));
        memoryThreshold = ((Number) apply).floatValue();
        waitPidWhenForkDump = SwitchConfigManager.getInstance().getBooleanValue("koom_wait_pid_when_fork_dump", true);
        forkDumpWhenOomCrash = SwitchConfigManager.getInstance().getBooleanValue("koom_fork_dump_when_oom_crash", false);
        stripDumpWhenOomCrash = SwitchConfigManager.getInstance().getBooleanValue("koom_strip_dump_when_oom_crash", false);
        reportHprofUploadEvent = SwitchConfigManager.getInstance().getBooleanValue("koom_report_hprof_upload_event", false);
        String currentProcessName = SystemUtil.getProcessName(AppContextHolder.getAppContext());
        // Any process whose name contains ":mini" uploads crash dumps whatever the switch says.
        if (currentProcessName != null && StringUtils.indexOf((CharSequence) currentProcessName, ":mini", 0, false, 6, (Object) null) >= 0) {
            uploadCrashDumpHprof = true;
        }
    }

    /**
     * Filtering, uuid parsing, zstd loading and compression all run on the calling thread before
     * the upload is subscribed. Any throwable, including a checked IOException, reaches the outer
     * catch and is rethrown unchecked.
     */
    @Override
    public void upload(@NotNull File file, @NotNull OOMHprofUploader.HprofType type) {
        try {
            if (PatchProxy.applyVoidTwoRefs(file, type, this, HprofUploader.class, "3")) {
                return;
            }
            // Mini dumps bypass the two type flags below but must pass their own switch.
            boolean isMiniHprof = StringUtils.indexOf((CharSequence) file.getName(), "_mini", 0, false, 6, (Object) null) >= 0;
            // Example: an ORIGIN dump "x_ab.hprof" returns here when uploadAnalysisHprof is false,
            // while "x_ab_mini.hprof" goes on to the mini switch check.
            if (type == OOMHprofUploader.HprofType.ORIGIN && !uploadAnalysisHprof && !isMiniHprof) {
                return;
            }
            if (type == OOMHprofUploader.HprofType.STRIPPED && !uploadCrashDumpHprof && !isMiniHprof) {
                return;
            }
            // Only mini dumps are checked here; a non-mini dump that passed the type checks
            // continues.
            if (isMiniHprof && !SwitchConfigManager.getInstance().getBooleanValue("mini_enable_koom_upload_hprof", false)) {
                return;
            }
            Log2.d("OOMHprofHelper", "upload " + file.getAbsolutePath());
            String fileName = file.getName();
            // A patch may supply the uuid; otherwise it is parsed from the name.
            Object apply = PatchProxy.applyOneRefs(fileName, this, HprofUploader.class, "4");
            final String uuid;
            if (apply != PatchProxyResult.class) {
                uuid = (String) apply;
            } else {
                // the uuid sits between the first "_" and the last "." of the file name
                int underscoreIndex = StringUtils.indexOf((CharSequence) fileName, "_", 0,
                        false, 6, (Object) null);
                int dotIndex = StringUtils.lastIndexOf((CharSequence) fileName, ".", 0,
                        false, 6, (Object) null);
                // Example: "dump_1a2b.hprof" has its underscore at 4 and its dot at 9, so the uuid
                // is "1a2b". A name that starts with "_", or lacks either "_" or ".", yields null,
                // and "dump_.hprof" yields an empty string.
                uuid = underscoreIndex <= 0 || dotIndex <= 0 ? null : fileName.substring(underscoreIndex + 1, dotIndex);
            }
            // Loading is attempted before the state event so the event can record whether zstd is
            // available. If loading fails, "uploading" is still logged and the method returns
            // without a later success or failure event.
            boolean ensureZstdLoaded = ZstdPluginLoader.ensureZstdLoaded();
            // State events are logged only for STRIPPED dumps with a non-empty uuid. Both handlers
            // reuse this flag, so their events match the "uploading" event.
            final boolean trackUploadState = uuid != null && uuid.length() != 0 && type == OOMHprofUploader.HprofType.STRIPPED;
            if (trackUploadState) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("uuid", uuid);
                jsonObject.addProperty("timestamp", System.currentTimeMillis());
                jsonObject.addProperty("state", "uploading");
                jsonObject.addProperty("zstd", ensureZstdLoaded);
                CustomEventLogger.INSTANCE.logEvent("OOM_HPROF_DUMP", jsonObject.toString(), false);
            }
            if (!ensureZstdLoaded) {
                Log2.e("OOMHprofHelper", "zstd not loaded!");
                return;
            }
            // The archive path is the dump path plus ".zip", e.g. "/d/x_1.hprof.zip". It receives
            // zstd output at level 6 and is sent with type "zip".
            final File zipFile = new File(file.getAbsolutePath() + ".zip");
            // createNewFile can throw IOException, which the outer catch rethrows.
            zipFile.createNewFile();
            zipFile.setWritable(true);
            zipFile.setReadable(true);
            ZstdUtil.compressFile(file, zipFile, 6);
            // extraInfo stays empty when no uuid was parsed. Otherwise it is a JSON object such as
            // {"mLogUUID":"1a2b"}.
            String extraInfo = "";
            if (uuid != null) {
                JsonObject extraJson = new JsonObject();
                extraJson.addProperty("mLogUUID", uuid);
                String jsonElement = extraJson.toString();
                if (jsonElement != null) {
                    extraInfo = jsonElement;
                }
            }
            // doFinally deletes the dump and the archive whether the upload succeeds or fails. The
            // ".info" file is left for the success handler. Both handlers run on AppSchedulers.ASYNC.
            UploadUtils.uploadHprofFile(zipFile, extraInfo, "zip").doFinally(new Action2() {
                public final void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // The dump may already be deleted when the success handler runs, so that
                    // handler uses only the dump's name and parent directory.
                    file.delete();
                    zipFile.delete();
                    Log2.d("OOMHprofHelper", "upload done, delete files");
                }
            }).observeOn(AppSchedulers.ASYNC)
                    .subscribe(new Consumer2() {
                        public void accept(final Object obj) {
                            // The value emitted by the upload is taken as the server token.
                            final String token = (String) obj;
                            if (PatchProxy.applyVoidOneRefs(token, this, getClass(), "1")) {
                                return;
                            }
                            Log2.d("OOMHprofHelper", "upload success");
                            // Logs the "success" state that pairs with the earlier "uploading"
                            // event for the same uuid.
                            if (trackUploadState) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("uuid", uuid);
                                jsonObject.addProperty("timestamp", System.currentTimeMillis());
                                jsonObject.addProperty("state", "success");
                                CustomEventLogger.INSTANCE.logEvent("OOM_HPROF_DUMP", jsonObject.toString(), false);
                            }
                            // The enriched report reads the ".info" file beside the dump, whose
                            // name swaps ".hprof" for ".info"; e.g. "x_1a2b.hprof" becomes
                            // "x_1a2b.info".
                            if (reportHprofUploadEvent) {
                                JsonObject json = new JsonObject();
                                json.addProperty("token", token);
                                json.addProperty("uploadType", type.name());
                                json.addProperty("type", "hprof");
                                if (uuid != null) {
                                    json.addProperty("mLogUUID", uuid);
                                }
                                File parentFile = file.getParentFile();
                                String infoFileName = KotlinStrings.replace(file.getName(), ".hprof", ".info", false, 4, (Object) null);
                                File infoFile = new File(parentFile, infoFileName);
                                // A missing file, unreadable JSON or a non-object root is caught
                                // below. The event is still sent with the token, type and uuid,
                                // plus any fields added before the failure.
                                try (InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(infoFile), Charsets2.UTF_8)) {
                                    JsonObject parsed = JsonParser.parseReader(inputStreamReader).getAsJsonObject();
                                    json.addProperty("activateManner", JsonObjectUtils.getString(parsed, "scene", ""));
                                    json.addProperty("dumpType", JsonObjectUtils.getInt(parsed, "dumpType", 0));
                                    json.addProperty("actualVersion", JsonObjectUtils.getString(parsed, "version", "UNKNOWN"));
                                    json.addProperty("collectTimestamp", JsonObjectUtils.getLong(parsed, "timestamp", 0L));
                                    json.addProperty("process", JsonObjectUtils.getString(parsed, "process", ""));
                                    json.addProperty("memoryUsage", JsonObjectUtils.getDouble(parsed, "memoryUsage", 0.0D));
                                    json.addProperty("freeMemoryUsage", JsonObjectUtils.getDouble(parsed, "freeMemoryUsage", 0.0D));
                                    json.addProperty("deviceMemoryCapacity", JsonObjectUtils.getDouble(parsed, "deviceMemoryCapacity", 0.0D));
                                    json.addProperty("freeDiskUsage", JsonObjectUtils.getDouble(parsed, "freeDiskUsage", 0.0D));
                                    // The current session id ties the report to this app run, not
                                    // to the run that collected the dump.
                                    LogManager logManager = (LogManager) ServiceLocator.get(1261527171);
                                    json.addProperty("appLifeCycleId", logManager.getSessionId());
                                } catch (Exception e) {
                                    Log2.e("OOMHprofHelper", "failed to fill hprof info:\n " + GeneralOptions.getStackTraceString(e));
                                }
                                // The JSON built above becomes the event message.
                                ClientEvent.ExceptionEvent event = new ClientEvent.ExceptionEvent();
                                event.message = json.toString();
                                event.type = 19;
                                String patchBaseVersion = AppContextHolder.patchBaseVersion;
                                // A null patch version is sent as an empty string.
                                event.androidPatchBaseVersion = patchBaseVersion == null ? "" : patchBaseVersion;
                                String patchVersion = AppContextHolder.patchVersion;
                                event.androidPatchVersion = patchVersion != null ? patchVersion : "";
                                EventLogger.logExceptionEvent(event);
                                // The info file is removed only after a reported success. A failed
                                // upload, or reportHprofUploadEvent being false, leaves it on
                                // disk.
                                infoFile.delete();
                                Log2.d("OOMHprofHelper", "updated hprof file and report event");
                            }
                        }
                    }, new Consumer2() {
                        public void accept(final Object obj) {
                            // The error value is treated as a Throwable for its message and stack
                            // trace.
                            final Throwable throwable = (Throwable) obj;
                            if (PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                                return;
                            }
                            Log2.d("OOMHprofHelper", "upload fail: " + throwable.getMessage() + "\n" + GeneralOptions.getStackTraceString(throwable));
                            // Logs a "failed" state carrying the message and stack trace. The dump
                            // and archive are already covered by doFinally, and nothing is
                            // retried.
                            if (trackUploadState) {
                                JsonObject jsonObject3 = new JsonObject();
                                jsonObject3.addProperty("uuid", uuid);
                                jsonObject3.addProperty("timestamp", System.currentTimeMillis());
                                jsonObject3.addProperty("state", "failed");
                                jsonObject3.addProperty("exception", throwable.getMessage() + "\n" + GeneralOptions.getStackTraceString(throwable));
                                CustomEventLogger.INSTANCE.logEvent("OOM_HPROF_DUMP", jsonObject3.toString(), false);
                            }
                        }
                    });
        } catch (Throwable t) {
            // Declaring the result as RuntimeException lets this be written as a throw statement,
            // though sneakyThrow itself always throws first.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions (e.g. from createNewFile) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
