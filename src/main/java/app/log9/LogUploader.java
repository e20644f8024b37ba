/*
 * Uploads one log file from a directory through LogCollector.logCollect and then deletes older
 * files. File names are sorted as strings and the last one is chosen, unless it equals today's
 * yyyyMMdd.log name, in which case the one before it is sent. The content is wrapped as JSON with
 * "type"="id" and "error"=content. collectLogs is private and synchronized, and the static collect
 * is its entry point.
 */
package app.log9;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import logcollect.LogCollector;
import fileutil.FileUtils;

/**
 * Handles log uploading operations
 */
public final class LogUploader
{
    public File logDir = null;
    public LogCollector uploader = null;

    public LogUploader(String path, LogCollector collector) {
        this.logDir = new File(path);
        this.uploader = collector;
    }

    private synchronized void collectLogs() throws JSONException {
        File file = logDir;
        if (file != null && file.exists() && logDir.isDirectory()) {
            if (logDir.list().length == 0)
                return;

            List<String> list = new ArrayList();
            String[] names = logDir.list();
            int count = names.length;
            for (int i = 0; i < count; i++)
                list.add(names[i]);

            Collections.sort(list);

            String latest = list.get(list.size() - 1);

            String fileName = latest;

            count = list.size();

            String today = (new SimpleDateFormat("yyyyMMdd")).format(Calendar.getInstance().getTime()) + ".log";

            // Today's log is still in use, so the one before it is uploaded instead.
            if (fileName.equals(today)) {
                // If today's file is the only one, nothing is uploaded or deleted.
                if (list.size() < 2)
                    return;

                fileName = list.get(list.size() - 2);

                // count is how many names, from the start of the sorted list, may be deleted. With
                // 3 files where the last is today's, count is 2 and index 1 is uploaded.
                count = list.size() - 1;
            }

            String content = FileUtils.readFile(this.logDir.getAbsolutePath(), fileName);

            JSONObject json = new JSONObject();
            String message = "";

            try {
                json.put("type", "id");
                json.put("error", content);
                message = json.toString();
            } catch (Exception e) {
                // An empty message is sent instead.
            }

            // A failed upload keeps the uploaded file.
            if (!this.uploader.logCollect(message))
                count--;

            // After a successful upload, indices 0 to count-1 are deleted, which includes the
            // uploaded file. A failed upload lowers count by one, so in the 3-file example only
            // index 0 is deleted.
            for (int i = 0; i < count; i++) {

                fileName = list.get(i);

                File oldFile = new File(logDir, fileName);

                oldFile.delete();
            }
        }
    }

    public static void collect(LogUploader logUploader) throws JSONException {
        logUploader.collectLogs();
    }
}
