/*
 * Streams an HTTP response body into a file, reports whole-number percentage progress, and can
 * check the finished file against an expected MD5. download only forwards to downloadTo. Before
 * either body runs, PatchProxy may take over the call; when applyVoid returns true the method
 * returns at once.
 */
package app.download;

import com.kwai.plugin.dva.util.FileUtils;
import com.kwai.robust.PatchProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader implements Downloader {
    @Override
    public void download(String hostRoot, int id, String url, String path, String md5, ProgressListener listener) throws Exception {
        if (PatchProxy.isSupport(HttpDownloader.class) && PatchProxy.applyVoid(new Object[]{hostRoot, Integer.valueOf(id), url, path, md5, listener}, this, HttpDownloader.class, "2")) {
            return;
        }
        downloadTo(hostRoot, id, url, path, md5, listener);
    }

    @Override
    public void downloadTo(String hostRoot, int id, String url, String target, String md5, Downloader.ProgressListener listener) throws Exception {
        if (PatchProxy.isSupport(HttpDownloader.class) && PatchProxy.applyVoid(new Object[]{hostRoot, Integer.valueOf(id), url, target, md5, listener}, this, HttpDownloader.class, "1")) {
            return;
        }
        String plan = null;
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        try {
        int code = con.getResponseCode();
        // Any status outside 200–299 ends the download before the file is opened, with a message
        // such as "404: Not Found".
        if (code < 200 || code >= 300) {
            throw new Exception(String.format("%d: %s", Integer.valueOf(code), con.getResponseMessage()));
        }

        long totalRead = 0;
        // getContentLength gives -1 when the length is unknown, and the progress check below then
        // skips every callback.
        long contentLength = con.getContentLength();
        File file = new File(target);
        if (!file.getParentFile().exists()) {
            // Missing parent folders are created so the FileOutputStream below can open the
            // target.
            file.getParentFile().mkdirs();
        }

        InputStream input = con.getInputStream();

        OutputStream output = new FileOutputStream(file);
        try {
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
            totalRead += read;
            if (contentLength > 0 && listener != null) {
                // The multiplication happens in long before the division. For example, 3000 bytes
                // read of 12000 reports 25.
                listener.onProgress((int) (totalRead * 100 / contentLength));
            }
        }
        } finally {
        // Both streams are closed even when a read or write fails; close errors are printed, not
        // thrown.
        try {
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            output.flush();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        }

        // A null md5 skips the check. Otherwise the strings must match exactly, and on a mismatch
        // the written file stays at the target path.
        if (md5 != null) {
            String fileMd5 = FileUtils.getFileMd5(file);
            if (!md5.equals(fileMd5)) {
                plan = String.format("Download %s, except md5 %s, but %s", url, md5, fileMd5);
            }
            if (plan != null) {
                throw new Exception(plan);
            }
        }

        } finally {
        // Disconnect runs on every path, including the status error and the MD5 error.
        try {
            con.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
    }
}
