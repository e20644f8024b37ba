package app.photodownload;

import com.kwai.video.videoprocessor.JpegBuilder;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;

import downloadstat.DownloadStat;
import io.reactivex.functions.Action;
import util.ThreadUtils;

/**
 * Runs when the image download is disposed: a build in progress is cancelled (its listener then
 * reports and cleans up); before the build the cancel is reported and the frames fetched so far
 * are deleted here.
 */
public final class JpegBuildDisposeAction implements Action {
    public final JpegBuilder builder;
    public final QPhoto photo;
    public final DownloadStat params;
    public final GifshowActivity dialogInfo;
    public final ArrayList resultList;

    public JpegBuildDisposeAction(JpegBuilder builder, QPhoto photo, DownloadStat params, GifshowActivity dialogInfo, ArrayList resultList) {
        this.builder = builder;
        this.photo = photo;
        this.params = params;
        this.dialogInfo = dialogInfo;
        this.resultList = resultList;
    }

    @Override
    public void run() {
        if (builder.isRunning()) {
            builder.cancel();
            return;
        }
        ThreadUtils.INSTANCE.postMain(new CancelReportRunnable(photo, params, dialogInfo));
        ImageDownloadTask.cleanUp(new ArrayList<String>(resultList));
    }
}
