package app.photodownload;

import com.kwai.video.videoprocessor.JpegBuilder;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.File;
import java.util.ArrayList;

import download.listener.DownloadListener;
import downloadstat.DownloadStat;
import io.reactivex.functions.Consumer;

/**
 * Gets the downloaded frames and has the builder join them into the output file, reporting
 * through a JpegBuildListener.
 */
public final class JpegBuildStarter implements Consumer<ArrayList> {
    public final JpegBuilder builder;
    public final File localFile;
    public final DownloadListener listener;
    public final boolean localButton;
    public final QPhoto photo;
    public final DownloadStat params;
    public final GifshowActivity dialogInfo;

    public JpegBuildStarter(JpegBuilder builder, File localFile, DownloadListener listener, boolean localButton, QPhoto photo, DownloadStat params, GifshowActivity dialogInfo) {
        this.builder = builder;
        this.localFile = localFile;
        this.listener = listener;
        this.localButton = localButton;
        this.photo = photo;
        this.params = params;
        this.dialogInfo = dialogInfo;
    }

    @Override
    public void accept(ArrayList frames) {
        builder.setEventListener(new JpegBuildListener(listener, localButton, photo, params, dialogInfo, frames, localFile));
        builder.startBuild(new ArrayList<String>(frames), localFile.getAbsolutePath());
    }
}
