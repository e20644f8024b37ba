// Stand-in for the Kwai crash monitor's CrashReporterBase: a crash reporter turns each dump directory (its "dump",
// "message" and "meminfo" files) into a CrashDetail, written as JSON into the reporter's upload directory.
// Errors met on the way are gathered in errorBuilder.
package com.kwai.performance.stability.crash.monitor.internal;

import com.google.gson.Gson;

import crashmessage.CrashDetail;
import model.BacktraceStack;
import model.MemoryInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CrashReporterBase {
    public static final Gson GSON = new Gson();

    protected String errorBuilder = "";

    public abstract int getPriority();

    public abstract File getUploadDir();

    public abstract CrashDetail parseDumpFile(File dumpFile, File crashFile, File dumpDir);

    public abstract CrashDetail buildCrashReport(File dumpFile, File crashFile, File memoryFile, File outputFile,
            File dumpDir);

    protected void processDumpDirs(File[] dumpDirs, Function0<Unit> callback) {
        for (File dir : dumpDirs) {
            if (dir != null) {
                processDumpDir(dir, callback, null);
            }
        }
    }

    /** Builds the report of one dump directory into the upload directory, then calls the callback. */
    protected void processDumpDir(File dumpDir, Function0<Unit> callback, Object extra) {
        errorBuilder = "";
        File uploadDir = getUploadDir();
        File outputFile = uploadDir == null ? null : new File(uploadDir, dumpDir.getName() + ".dump");
        buildCrashReport(new File(dumpDir, "dump"), new File(dumpDir, "message"), new File(dumpDir, "meminfo"),
                outputFile, dumpDir);
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Adds one non-blank backtrace line to the stack. */
    protected void parseBacktraceLine(String line, BacktraceStack stack, boolean javaFrame) {
        if (line != null && !line.trim().isEmpty()) {
            stack.frames.add(line);
        }
    }

    /** Writes the detail's Java backtrace and the memory info as JSON to the file. */
    protected void writeAllBacktrace(File file, CrashDetail detail, MemoryInfo memoryInfo) throws IOException {
        try (Writer writer = new FileWriter(file)) {
            writer.write(detail.mJavaBacktrace == null ? "" : detail.mJavaBacktrace);
            if (memoryInfo != null) {
                writer.write("\n");
                writer.write(GSON.toJson(memoryInfo));
            }
        }
    }

    /** Writes the detail as JSON to the file. */
    protected void writeReport(File file, CrashDetail detail) throws IOException {
        try (Writer writer = new FileWriter(file)) {
            writer.write(GSON.toJson(detail));
        }
    }
}
