// Stand-in for the DTF face SDK's model download (renamed solretia.ModelDownloadTask): the model CDN can't be had, so every download fails.
package solretia;

import android.content.Context;

import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;

import java.util.List;

public class ModelDownloadTask {
    public final String md5;
    public final String fileName;

    public ModelDownloadTask(String md5, String fileName) {
        this.md5 = md5;
        this.fileName = fileName;
    }

    public void download(Context context, List<String> urls, boolean forceDownload, APICallback<String> callback) {
        RecordService.getInstance().recordEvent(4, "modelDownload", "md5", String.valueOf(md5), "status", "unavailable");
        if (callback != null) {
            callback.onError("Z1040", "model download unavailable", md5);
        }
    }
}
