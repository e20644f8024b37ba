/*
 * Turns a Java crash dump directory into a JavaCrashDetail for the crash monitor. processDumpDirs
 * hands each non-null directory to the inherited processDumpDir. parseDumpFile and
 * buildCrashReport share the same first steps: read the crash file as JSON, fall back to an empty
 * detail holding the raw text, fill in a missing log UUID from the directory name, and store the
 * split backtrace as JSON. buildCrashReport then also writes backtrace and report files and reads
 * meminfo. Failures at each stage are appended to the inherited errorBuilder and copied into
 * mErrorMessage, so a detail is returned instead of an exception.
 */
package crash.report

import com.kwai.performance.stability.crash.monitor.CrashMonitor
import com.kwai.performance.stability.crash.monitor.internal.CrashReporterBase
import com.kwai.performance.stability.crash.monitor.util.toUuid
import com.google.gson.JsonSyntaxException
import com.kwai.performance.stability.crash.monitor.util.CrashFileUtil
import json.JsonUtils as JsonHolder
import logging.Log2
import model.BacktraceStack
import crashmessage.CrashDetail
import crashmessage.JavaCrashDetail
import model.MemoryInfo
import java.io.File
import java.io.IOException

class JavaCrashReporter : CrashReporterBase() {
    override fun getPriority(): Int {
        // Hands the fixed JAVA_PRIORITY value (1) to the base class.
        return JAVA_PRIORITY
    }

    override fun getUploadDir(): File? {
        // Resolves to <rootDir>/java_crash_log/upload and runs ensureDir on it on every call
        // before returning it.
        return File(CrashMonitor.rootDir(), "java_crash_log/upload").also {
            CrashFileUtil.ensureDir(it)
        }
    }

    public override fun processDumpDirs(dumpDirs: Array<File?>, callback: (() -> Unit)?) {
        // Null entries are skipped silently, and each remaining directory is passed with the same
        // callback and a null third argument.
        dumpDirs.forEach { dir ->
            dir ?: return@forEach
            processDumpDir(dir, callback, null)
        }
    }

    override fun parseDumpFile(
        dumpFile: File, crashFile: File?, dumpDir: File?,
    ): CrashDetail {
        var crashDetail: JavaCrashDetail? = null
        var crashString: String? = null
        try {
            // A missing crashFile or a read failure leaves crashString null, so parsing continues
            // with the default detail below.
            crashString = crashFile?.readText()
        } catch (e: IOException) {
            e.printStackTrace()
            errorBuilder = errorBuilder + e + "\n"
        }
        if (crashString != null) {
            try {
                // Gson returns null for an empty string, so empty crash text also reaches the
                // fallback below.
                crashDetail = JsonHolder.gson.fromJson(
                    crashString, JavaCrashDetail::class.java
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                errorBuilder = errorBuilder + e + "\n"
            }
        }

        // The fallback keeps the raw text as mCrashDetail so the backtrace split below still has
        // input. Empty text leaves the default mCrashDetail untouched.
        if (crashDetail == null) {
            crashDetail = JavaCrashDetail()
            if (!crashString.isNullOrEmpty()) {
                crashDetail.mCrashDetail = crashString
            }
        }

        try {
            // Replaces the "Unknown" sentinel with a UUID derived from the dump directory's name.
            // Without a dumpDir the sentinel stays.
            if ("Unknown" == crashDetail.mLogUUID && dumpDir != null) {
                crashDetail.mLogUUID = dumpDir.name.toUuid()
            }

            // "##" must be replaced before "#", or it would become two line breaks. For example,
            // "a##b#c" becomes "a\n\tb\nc" and splits into "a", "\tb", "c".
            val backtraceArray = crashDetail.mCrashDetail.replace("##", "\n\t")
                .replace("#", "\n").split("\n".toRegex()).toTypedArray()
            val backtraceList = BacktraceStack()
            backtraceArray.forEach {
                parseBacktraceLine(it, backtraceList, true)
            }
            crashDetail.mJavaBacktrace = JsonHolder.gson.toJson(backtraceList)
        } catch (e: Exception) {
            e.printStackTrace()
            errorBuilder = errorBuilder + e + "\n"
        }

        if (errorBuilder.isNotEmpty()) {
            // Errors are appended to any message already in the detail rather than replacing it.
            crashDetail.mErrorMessage = crashDetail.mErrorMessage + errorBuilder
        }
        return crashDetail
    }

    override fun buildCrashReport(
        dumpFile: File,
        crashFile: File?,
        memoryFile: File?,
        outputFile: File?,
        dumpDir: File?
    ): CrashDetail {
        // Repeats parseDumpFile's parsing, then adds the file writes, logging and meminfo read
        // inside the same try block.
        var crashDetail: JavaCrashDetail? = null
        var crashString: String? = null
        try {
            crashString = crashFile?.readText()
        } catch (e: IOException) {
            e.printStackTrace()
            errorBuilder = errorBuilder + e + "\n"
        }
        if (crashString != null) {
            try {
                crashDetail = JsonHolder.gson.fromJson(
                    crashString, JavaCrashDetail::class.java
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                errorBuilder = errorBuilder + e + "\n"
            }
        }

        if (crashDetail == null) {
            crashDetail = JavaCrashDetail()
            if (!crashString.isNullOrEmpty()) {
                crashDetail.mCrashDetail = crashString
            }
        }

        try {
            if ("Unknown" == crashDetail.mLogUUID && dumpDir != null) {
                crashDetail.mLogUUID = dumpDir.name.toUuid()
            }

            val backtraceArray = crashDetail.mCrashDetail.replace("##", "\n\t")
                .replace("#", "\n").split("\n".toRegex()).toTypedArray()
            val backtraceList = BacktraceStack()
            backtraceArray.forEach {
                parseBacktraceLine(it, backtraceList, true)
            }
            crashDetail.mJavaBacktrace = JsonHolder.gson.toJson(backtraceList)
            // 将所有线程的 java 堆栈写入到 dump_dir/all_java_backtrace 中
            writeAllBacktrace(File(dumpDir, "all_java_backtrace"), crashDetail, JsonHolder.gson.fromJson(crashDetail.mMemoryInfo, MemoryInfo::class.java))
            // A null outputFile throws here inside the try. The error is recorded, and the log
            // line and meminfo read below are skipped.
            writeReport(outputFile!!, crashDetail)
            Log2.d(
                TAG, "------ Java Crash Report Begin ------\n" + crashDetail.mCrashDetail
            )
            // This is reached only after the writes succeed. A missing meminfo file leaves
            // mDumpsys unchanged.
            val memInfoFile = File(dumpDir, "meminfo")
            if (memInfoFile.exists()) {
                crashDetail.mDumpsys = memInfoFile.readText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorBuilder = errorBuilder + e + "\n"
        }

        if (errorBuilder.isNotEmpty()) {
            crashDetail.mErrorMessage = crashDetail.mErrorMessage + errorBuilder
        }
        return crashDetail
    }

    companion object {
        private const val TAG = "JavaCrashReporter"
        private const val JAVA_PRIORITY = 1
    }
}
