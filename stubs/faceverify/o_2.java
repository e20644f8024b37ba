// Stands in for the face-verify SDK's voice-clip download task (obfuscated as faceverify.o): fetches one clip into the clip folder and plays it if it is still the clip asked for.
package faceverify;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class o_2 implements Runnable {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String key;
    public final String url;

    public o_2(String key, String url) {
        this.key = key;
        this.url = url;
    }

    @Override
    public void run() {
        File dir = m_2.audioDir();
        File target = new File(dir, key + ".mp3");
        File partial = new File(dir, key + ".mp3.part");
        if (!m_2.downloading.add(key)) {
            return;
        }
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            // The clip is written to a side file and moved in place only when complete.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            if (!partial.renameTo(target)) {
                return;
            }
        } catch (IOException | IllegalArgumentException e) {
            partial.delete();
            return;
        } finally {
            m_2.downloading.remove(key);
        }
        if (key.equals(m_2.c)) {
            m_2.a(dir.getAbsolutePath(), key, true);
        }
    }
}
