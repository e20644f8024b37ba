/*
 * Formats a list of strings as one line, logPrefix followed by ", " and each item, and appends it
 * to logDir/logFileName, creating the directory and file if they are missing. logThrowable feeds
 * writeLines a single item holding the full stack trace. Both methods are synchronized on the
 * class, so concurrent callers write whole lines in turn.
 */
package app.log9;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import util.text2.StringUtils;

/**
 * Appends crash stack traces to a log file, which is rewritten from scratch once it would exceed 51200 bytes.
 */
public final class CrashLogger
{
    public static String logDir = "";
    public static String logFileName = "";
    /**
     * These are set by callers; writeLines does nothing while logFileName or logPrefix is empty.
     */
    public static String logPrefix = "";

    /**
     * logs throwable's stack trace
     * @param t throwable log
     */
    public static synchronized void logThrowable(Throwable t)
    {
        String stackTrace = "";

        List<String> list = new ArrayList();
        // A null throwable still writes a line with an empty item: logPrefix, then ", ", then the
        // newline.
        if (t != null)
        {
            StringWriter stringWriter = new StringWriter();
            t.printStackTrace(new PrintWriter(stringWriter));
            stackTrace = stringWriter.toString();
        }

        list.add(stackTrace);

        writeLines(list);
    }

    public static synchronized void writeLines(List<String> lines)
    {
        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logPrefix))
            return;

        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(logPrefix);

        for (String line : lines)
            stringBuffer.append(", " + line);

        stringBuffer.append("\n");

        try {
            File file = new File(logDir);

            if (!file.exists())
                file.mkdirs();

            file = new File(logDir, logFileName);

            if (!file.exists())
                file.createNewFile();

            long length = file.length();

            FileWriter fileWriter;

            // The new line's character count is added to the file's byte length. A 51000-byte file
            // plus a 300-char line totals 51300, which is over the limit, so the file is truncated
            // and then holds only the new line.
            if (length + stringBuffer.length() <= 51200L) {
                fileWriter = new FileWriter(file, true);
            }
            else {
                fileWriter = new FileWriter(file);
            }

            try {
                fileWriter.write(stringBuffer.toString());
                fileWriter.flush();
            } finally {
                fileWriter.close();
            }
        }
        catch (Exception e)
        {
            // Write failures are ignored.
        }
    }
}
