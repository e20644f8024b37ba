package app.photodownload;

import com.kuaishou.android.model.mix.ImageMeta;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;
import download.listener.DownloadListener;
import downloadstat.DownloadStat;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.ThreadUtils;

/**
 * Downloads the pictures of an image photo (its atlas, else its single picture) into temporary
 * files, one after another, and emits each file's path; the downloads make the first 20% of the
 * progress. A picture is tried on each of its CDNs in turn.
 */
public final class ImageFramesSource implements ObservableOnSubscribe<String> {
    // Made with each source, so that it trusts the certificates this machine trusts at the download's start.
    private final OkHttpClient client = new OkHttpClient();

    public final QPhoto photo;
    public final boolean observeShare;
    public final DownloadStat params;
    public final DownloadListener listener;

    public ImageFramesSource(QPhoto photo, boolean observeShare, DownloadStat params, DownloadListener listener) {
        this.photo = photo;
        this.observeShare = observeShare;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        ImageMeta imageMeta = photo.getEntity() == null ? null : photo.getEntity().get(ImageMeta.class);
        ImageMeta.Atlas pictures = imageMeta == null ? null
                : imageMeta.mAtlas != null && imageMeta.mAtlas.mList != null ? imageMeta.mAtlas : imageMeta.getSinglePictureIfValid();
        if (pictures == null || pictures.mCdnList == null) {
            throw new IOException("no picture to download for " + photo.getPhotoId());
        }
        File dir = new File(AppContextHolder.getAppContext().getCacheDir(), "image_download");
        dir.mkdirs();
        int count = pictures.mList.length;
        for (int i = 0; i < count && !emitter.isDisposed(); i++) {
            // The picture's url on each cdn, built as ImageZennoRio.getAtlasPhotoCdn builds them.
            List<String> urls = new ArrayList<>();
            for (String cdn : pictures.mCdnList) {
                urls.add("https://" + cdn + pictures.mList[i]);
            }
            File frame = new File(dir, photo.getPhotoId() + "_" + System.nanoTime() + "_" + i);
            download(urls, frame);
            emitter.onNext(frame.getAbsolutePath());
            ThreadUtils.INSTANCE.postMain(new ProgressUpdateRunnable(listener, 20 * (i + 1) / count));
        }
        emitter.onComplete();
    }

    private void download(List<String> urls, File target) throws IOException {
        IOException failure = new IOException("no url");
        for (String url : urls) {
            params.mDownloadUrl = url;
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    failure = new IOException("HTTP " + response.code() + " for " + url);
                    continue;
                }
                try (InputStream in = response.body().byteStream()) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return;
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
