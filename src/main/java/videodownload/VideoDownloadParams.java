package videodownload;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.File;

import app.downloadtask.DownloadCancelInfo;

/**
 * What a video download writes and for whom: the feed, the output file, the watermark and the cancel button.
 */
public class VideoDownloadParams {
    public final GifshowActivity activity;
    public final BaseFeed feed;
    public boolean waterMark;
    public File outputFile;
    public User user;
    public String kwaiId;
    public boolean showCancelButton;
    public DownloadCancelInfo cancelConfig;

    public VideoDownloadParams(GifshowActivity activity, BaseFeed feed) {
        this.activity = activity;
        this.feed = feed;
    }

    public void setWaterMark(boolean waterMark) {
        this.waterMark = waterMark;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setKwaiId(String kwaiId) {
        this.kwaiId = kwaiId;
    }

    public void setCancelConfig(DownloadCancelInfo cancelConfig) {
        this.cancelConfig = cancelConfig;
    }
}
