/*
 * Installs and inspects a web-view core under a target dir. installCore copies an extracted apk,
 * its native libs and its config from an extraction dir into a per-version subdir, then writes the
 * config as the target's new config file. The check, verify and debug helpers read the current,
 * old, new and legacy version records from that same target dir. cleanOldVersion removes a
 * superseded version dir only while holding its version lock, and finishInstall hands the outcome
 * once to the shared static installCallback while holding the shared lock.
 */
package app.install;

import android.text.TextUtils;

import android.webkit.WebViewFactory;
import com.kuaishou.webkit.extension.KwSdk;
import com.kuaishou.webkit.internal.FileHelper;
import com.kuaishou.webkit.internal.KsWebViewUtils;
import com.kuaishou.webkit.internal.loader.CommonUtils;
import com.kuaishou.webkit.internal.loader.KsWebviewLoadConfig;

import java.io.File;
import java.io.FileFilter;

import org.json.JSONObject;

import b10.InstallResult;
import logging.Logger;
import b10.EventReporter;
import b10.VersionLock;

public class InstallUtils {
    /**
     * Monitor held by finishInstall while it reads and clears installCallback.
     */
    public static Object lock = new Object();

    /**
     * Pending receiver of the install outcome; finishInstall calls it at most once and then sets
     * it to null, so later finishes only log.
     */
    public static KwSdk.InstallCallback installCallback;

    /**
     * Counts the non-hidden directories directly inside parent; any exception is printed and
     * counted as 0.
     */
    public static int countSubDirs(File parent) {
        try {
            File[] subDirs = parent.listFiles(new FileFilter() {

                @Override
                public boolean accept(File pathname) {
                    return pathname.isDirectory() && !pathname.isHidden();
                }
            });
            // listFiles returns null when parent is not a directory or cannot be read, which
            // counts as 0.
            return subDirs != null ? subDirs.length : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Deletes versionDir only while holding its version lock, and turns a lock conflict or a
     * thrown error into a failure result.
     */
    public static InstallResult lockAndDeleteVersion(File versionDir) {
        InstallResult result = InstallResult.success();
        VersionLock newLock = null;
        try {
            newLock = CommonUtils.tryLockVersion(versionDir);
            if (newLock != null) {
                FileHelper.deleteFile(versionDir);
            } else {
                // A null lock means the version could not be locked, so the dir is left in place.
                result = InstallResult.failure("version del locked");
            }
        } catch (Exception e2) {
            result = InstallResult.failure(e2.toString());
        } finally {
            // The lock is released on every path, including after a failed delete.
            if (newLock != null) {
                newLock.close();
            }
        }
        return result;
    }


    /*
     * 返回值：1 新版安装包，2 旧版(legacy)安装包，0 无
     */
    public static int getInstalledType(File targetDir) {
        // A new-format install needs the apk, its config file and every KW_LIBS entry directly in
        // targetDir; new format is tested first, so a dir holding both formats reports 1.
        File curr_apk = new File(targetDir, "libkswebview_apk.so");
        File currConfig = VersionInfo.getConfigFile(targetDir);
        boolean isNewInstalled = true;
        if (!curr_apk.exists() || !currConfig.exists()) {
            isNewInstalled = false;
        } else {
            for (String name : CommonUtils.KW_LIBS) {
                if (!new File(targetDir, name).exists()) {
                    isNewInstalled = false;
                    break;
                }
            }
        }

        if (isNewInstalled) {
            return 1;
        }


        // Legacy detection mirrors the check above, using the legacy apk, the legacy config and
        // KW_LEGACY_LIBS.
        File legacy_apk = new File(targetDir, "libkswebview_legacy_apk.so");
        File legacyConfig = VersionInfo.getLegacyConfigFile(targetDir);
        boolean isLegacyInstalled = true;
        if (!legacy_apk.exists() || !legacyConfig.exists()) {
            isLegacyInstalled = false;
        } else {
            for (String name : CommonUtils.KW_LEGACY_LIBS) {
                if (!new File(targetDir, name).exists()) {
                    isLegacyInstalled = false;
                    break;
                }
            }
        }

        if (isLegacyInstalled) {
            return 2;
        }
        return 0;
    }

    /**
     * Deletes the dir named by the old config, unless that version is still the current or new
     * one, and removes the old config when it is done with it.
     */
    public static InstallResult cleanOldVersion(File targetDir) {
        File curr_config = VersionInfo.getOldConfigFile(targetDir);
        boolean isFileExists = curr_config.exists();
        if (isFileExists) {
            String oldVersion = VersionInfo.getOldVersion(targetDir).version;
            // Each refusal below also deletes the old config file, so the same stale record is not
            // examined again.
            if (TextUtils.isEmpty(oldVersion)) {
                FileHelper.deleteFile(curr_config);
                return InstallResult.failure("old version empty");
            }

            String currVersion = VersionInfo.getCurrentVersion(targetDir).version;
            // A dir still named as current or new is never deleted; for example, old '2.0' with
            // current '2.0' returns 'version same' and keeps the dir.
            if (TextUtils.equals(currVersion, oldVersion)) {
                FileHelper.deleteFile(curr_config);
                return InstallResult.failure("version same");
            }

            String newVersion = VersionInfo.getNewVersion(targetDir).version;
            if (TextUtils.equals(newVersion, oldVersion)) {
                FileHelper.deleteFile(curr_config);
                return InstallResult.failure("new_version same");
            }


            File oldVersionDir = new File(targetDir, oldVersion);
            if (!oldVersionDir.exists()) {
                FileHelper.deleteFile(curr_config);
                return InstallResult.failure("old version dir empty");
            }

            // The old config is removed only after the dir deletion succeeded; a lock conflict or
            // an error keeps it, so a later call tries again.
            InstallResult result = lockAndDeleteVersion(oldVersionDir);
            if (result.isSuccess()) {
                FileHelper.deleteFile(curr_config);
            }

            return result;
        }
        // No old config means there is nothing to clean, and this is reported as a failure result.
        return InstallResult.failure("old config not exists");
    }


    /**
     * Builds a JSON snapshot of the target dir for diagnostics: each version record, the dir's
     * entries and the ROM sizes.
     */
    public static JSONObject getDebugInfo(File targetDir) {
        JSONObject object = new JSONObject();
        // A missing dir yields only its absolute path under 'dir'.
        if (!targetDir.exists()) {
            try {
                object.put("dir", targetDir.getAbsolutePath());
            } catch (Exception e) {
            }
            return object;
        }

        VersionInfo currVerInfo = VersionInfo.getCurrentVersion(targetDir);
        // Each version record is added only when it names a version, and each put has its own try,
        // so one failure does not drop the others.
        if (!TextUtils.isEmpty(currVerInfo.version)) {
            try {
                object.put("curr_v", buildVersionInfo(targetDir, currVerInfo));
            } catch (Exception e) {
            }
        }

        VersionInfo oldVerInfo = VersionInfo.getOldVersion(targetDir);
        if (!TextUtils.isEmpty(oldVerInfo.version)) {
            try {
                object.put("old_v", buildVersionInfo(targetDir, oldVerInfo));
            } catch (Exception e) {
            }
        }

        VersionInfo newVerInfo = VersionInfo.getNewVersion(targetDir);
        if (!TextUtils.isEmpty(newVerInfo.version)) {
            try {
                object.put("new_v", buildVersionInfo(targetDir, newVerInfo));
            } catch (Exception e) {
            }
        }


        // These three puts share one try, so an error while listing the dir also skips both ROM
        // sizes.
        try {
            object.put("all", FileHelper.listFileNames(":", targetDir));
            object.put("rom_total", FileHelper.getTotalRomSize());
            object.put("rom_avai", FileHelper.getAvailableRomSize());
        } catch (Exception e) {
        }
        return object;
    }

    /**
     * Receives the outcome of asyncCoreCheck.
     */
    public interface CoreCheckCallback {
        void onResult(InstallResult result);
    }

    /**
     * Runs the core check with the load-new-config flag set for its duration and passes the
     * check's result to callback.
     */
    public static void asyncCoreCheck(final boolean loadNewConfig, final CoreCheckCallback callback) {
        Logger.i("InstallUtils", "asyncCoreCheck begin.");
        CoreChecker.CheckListener listener = new CoreChecker.CheckListener() {
            @Override
            public void onCheckResult(InstallResult result) {
                Logger.d("InstallUtils", "asyncCoreCheck succeed=" + result.isSuccess());
                callback.onResult(result);
            }
        };
        // The flag is set before runCheck and reset to false in finally, after runCheck returns or
        // throws.
        KsWebviewLoadConfig.setLoadNewConfig(loadNewConfig);
        try {
            CoreChecker.runCheck(listener);
        } catch (Throwable e) {
            // If runCheck throws, the check state is cleared and the callback still gets a failure
            // carrying 'check_exp:' plus the error text.
            CoreChecker.clearCheckState();
            listener.onCheckResult(InstallResult.failure("check_exp:" + e.toString()));
        } finally {
            KsWebviewLoadConfig.setLoadNewConfig(false);
        }
    }

    /**
     * Decides whether an installed file counts as valid; fileName is the name being checked for
     * and file is the path tested.
     */
    public interface FileChecker {
        boolean isFileValid(String fileName, File file);

        /**
         * Validity here is existence alone; the name is ignored.
         */
        class ExistsFileChecker implements FileChecker {
            @Override
            public boolean isFileValid(String fileName, File file) {
                return file.exists();
            }
        }
    }

    /**
     * Delivers the install outcome to installCallback under lock, then clears the callback; with
     * no callback set it only logs.
     */
    public static void finishInstall(boolean isSuccess, String message) {
        synchronized (lock) {
            if (InstallUtils.installCallback != null) {
                boolean result = isSuccess;
                if (!isSuccess) {// 失败时检查是否已有安装版本或内置版本
                    // On failure, the first flag still reports true if an installed version exists
                    // or WebViewFactory.isBuildin() is true; for example, a failed update with
                    // installed version '1.0' calls onFinishWithError(true, false, message).
                    result = !TextUtils.isEmpty(KsWebViewUtils.getInstalledVersion()) ? true : WebViewFactory.isBuildin();
                }
                InstallUtils.installCallback.onFinishWithError(result, isSuccess, message);
                // Clearing the callback under the lock means a later timeout or process callback
                // cannot deliver a second result.
                InstallUtils.installCallback = null;
            } else {
                Logger.i("InstallUtils", "onInstallFinish null");
            }
        }
    }

    /**
     * Returns a JSON record with keys 'v' and 'abi' plus name listings of the version dir, its abi
     * subdir and its lib subdir.
     */
    public static JSONObject buildVersionInfo(File targetDir, VersionInfo version) {
        JSONObject config = new JSONObject();
        try {
            config.put("v", version.version);
            config.put("abi", version.abi);

            File version_dir = new File(targetDir, version.version);
            // Listings are added only for dirs that exist; a missing version dir leaves only 'v'
            // and 'abi'.
            if (version_dir.exists()) {
                config.put("v_dir", FileHelper.listFileNames(":", version_dir));
                File abi_dir = new File(version_dir, version.abi);
                if (abi_dir.exists()) {
                    config.put("abi_dir", FileHelper.listFileNames(":", abi_dir));
                }
                File lib_dir = new File(version_dir, "lib");
                if (lib_dir.exists()) {
                    config.put("lib_dir", FileHelper.listFileNames(":", lib_dir));
                }
            }

        } catch (Exception e) {
            // Errors are printed, and the partly filled object is still returned.
            e.printStackTrace();
        }
        return config;
    }


    /**
     * True only when the installed record matches both the version and the abi of newVersion.
     */
    public static boolean isVersionInstalled(File targetDir, VersionInfo newVersion) {
        if (!targetDir.exists()) {
            return false;
        }

        VersionInfo currVersion = VersionInfo.getCurrentVersion(targetDir);
        // The legacy record is consulted only when the current record has no version; a current
        // record with a different version does not fall back.
        if (!TextUtils.isEmpty(currVersion.version)) {
            boolean sameV = TextUtils.equals(currVersion.version, newVersion.version);
            boolean sameT = TextUtils.equals(currVersion.abi, newVersion.abi);
            // Both fields must match; for example, current 1.2 with abi A against requested 1.2
            // with abi B gives false.
            return sameV && sameT;
        } else {
            VersionInfo v_info = VersionInfo.getLegacyVersion(targetDir);
            boolean sameV = TextUtils.equals(v_info.version, newVersion.version);
            boolean sameT = TextUtils.equals(v_info.abi, newVersion.abi);
            return sameV && sameT;
        }
    }

    /**
     * True only when version and abi are non-empty, both dirs exist, every KW_LIBS entry in the
     * abi dir passes the checker, and the installed apk passes too.
     */
    public static boolean verifyInstalledFiles(File targetDir, VersionInfo version, FileChecker checker) {

        if (!TextUtils.isEmpty(version.version)) {
            if (!TextUtils.isEmpty(version.abi)) {
                File version_dir = new File(targetDir, version.version);
                File abi_dir = new File(version_dir, version.abi);

                if (version_dir.exists() && abi_dir.exists()) {
                    // Returns false at the first lib the checker rejects.
                    for (String name : CommonUtils.KW_LIBS) {
                        File lib = new File(abi_dir, name);
                        if (!checker.isFileValid(name, lib)) {
                            return false;
                        }
                    }

                    File target_apk = new File(version_dir, "ks_webview.apk");
                    // The apk is checked under its extracted name, while the file tested is the
                    // installed ks_webview.apk.
                    if (checker.isFileValid("libkswebview_apk.so", target_apk)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Copies a core from exDir into targetDir/<version>, with the apk at the version dir's top
     * level and the libs under the abi subdir, then writes the config as the target's new config.
     */
    public static InstallResult installCore(File targetDir, File exDir, boolean isLegacy) {
        // The extracted apk name depends on the package format; the installed copy is always named
        // ks_webview.apk.
        File extractedApk = new File(exDir, isLegacy ? "libkswebview_legacy_apk.so" : "libkswebview_apk.so");

        FileHelper.makeDirs(targetDir);

        // 获取目标版本信息
        VersionInfo version;
        if (isLegacy) {
            // The version and abi come from the config shipped in exDir, either legacy or current.
            version = VersionInfo.getLegacyVersion(exDir);
        } else {
            version = VersionInfo.getCurrentVersion(exDir);
        }

        if (TextUtils.isEmpty(version.version)) {
            return InstallResult.failure("no version");
        }

        // 此版本加载失败次数过多时不再安装
        boolean canInstall;
        try {
            // Versions whose failure count in targetDir's check file has reached 3 are refused;
            // for example, a count of 2 allows the install and a count of 3 returns failure. A
            // read error allows the install.
            int failCount = CoreChecker.getFailCount(CoreChecker.getCheckFile(targetDir), CoreChecker.toCheckKey(version));
            canInstall = failCount < 3;
        } catch (Exception e) {
            canInstall = true;
        }

        if (!canInstall) {
            EventReporter.onEvent("core_load_failed_multi_times", "failed_step", "install");
            return InstallResult.failure("checker not support!");
        }

        File abi_dir;
        File version_dir = new File(targetDir, version.version);
        // 如果版本已存在，则加锁后尝试删除config文件
        if (TextUtils.equals(VersionInfo.getCurrentVersion(targetDir).version, version.version) && version_dir.exists()) {
            // This block runs only when targetDir's current version equals the incoming one and
            // its dir already exists.
            String prevVersion = null;
            String prevLibs = null;
            VersionLock oldLock = null;
            try {
                // The current config is deleted under the lock before files are overwritten; if
                // the lock is not obtained, the config stays.
                File configFile = VersionInfo.getConfigFile(targetDir);
                oldLock = VersionInfo.acquireLock(targetDir, 8);
                if (oldLock != null) {
                    FileHelper.deleteFile(configFile);
                }
            } finally {
                if (oldLock != null) {
                    oldLock.close();
                }
            }

            try {
                // Snapshot of the existing files, with the lib contents appended after '_', for
                // the override event.
                prevLibs = FileHelper.listFileNames(":", version_dir);
                File lib_dir = new File(version_dir, "lib");
                if (lib_dir.exists()) {
                    prevLibs += "_";
                    prevLibs += FileHelper.listFileNames(":", lib_dir);
                }
                prevVersion = version.version + ":" + version.abi;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This check comes after the config delete, so a 'version locked' result still leaves
            // the current config removed.
            if (CommonUtils.IsVersionLocked(version_dir)) {
                // don't overwrite version_dir when lock occurred
                return new InstallResult(false, "version locked", -2);
            }

            EventReporter.onEvent("core_install_copy_overrided", "version", prevVersion, "files", prevLibs);
        }

        FileHelper.makeDirs(version_dir);

        // 复制新版本的apk
        File target_apk = new File(version_dir, "ks_webview.apk");
        // The apk is copied before the abi check, so a missing abi returns failure with the apk
        // already in place.
        boolean copyResult = FileHelper.copyFile(extractedApk, target_apk);

        if (copyResult && target_apk.exists()) {
            if (!TextUtils.isEmpty(version.abi)) {
                abi_dir = new File(version_dir, version.abi);
            } else {
                return InstallResult.failure("no abiPath.");
            }

            // 复制相关so
            boolean pass = true;
            if (isLegacy) {
                FileHelper.makeDirs(abi_dir);
                // Legacy libs are renamed on copy, so KW_LEGACY_LIBS[i] lands as KW_LIBS[i]; the
                // two arrays must pair up by index, and KW_LIBS must be at least as long.
                for (int i = 0; i < CommonUtils.KW_LEGACY_LIBS.length; i++) {
                    File lib = new File(exDir, CommonUtils.KW_LEGACY_LIBS[i]);
                    File target = new File(abi_dir, CommonUtils.KW_LIBS[i]);
                    boolean valid = FileHelper.copyFile(lib, target);
                    // A copy counts only if it reports success and the target exists; the first
                    // failure is recorded and stops the loop, leaving earlier copies in place.
                    if (!valid || !target.exists()) {
                        KsWebViewUtils.addException("copy " + CommonUtils.KW_LEGACY_LIBS[i] + " fail!");
                        pass = false;
                        break;
                    }
                }
            } else {
                FileHelper.makeDirs(abi_dir);
                for (String name : CommonUtils.KW_LIBS) {
                    File target = new File(abi_dir, name);
                    boolean valid = FileHelper.copyFile(new File(exDir, name), target);
                    if (!valid || !target.exists()) {
                        KsWebViewUtils.addException("copy " + name + " fail!");
                        pass = false;
                        break;
                    }
                }
            }

            if (!pass) {
                return InstallResult.failure("copy libs fail.");
            }

            // 复制 new_libkswebview_config.so
            File targetConfig = VersionInfo.getNewConfigFile(targetDir);
            File config = isLegacy ? VersionInfo.getLegacyConfigFile(exDir) : VersionInfo.getConfigFile(exDir);
            // The config goes last, into the new config file rather than the current one, and is
            // written only after the apk and all libs were copied.
            boolean copyConfigResult = FileHelper.copyFileWithOption(config, targetConfig, true);
            if (copyConfigResult && targetConfig.exists()) {
                return InstallResult.success();
            } else {
                return InstallResult.failure("copy new_libkswebview_config.so fail. result=" + copyConfigResult);
            }
        }
        return InstallResult.failure("copy ks_webview.apk fail. result=" + copyResult);
    }

}
