package app.photodownload;

import com.velbeno.gifshow.entity.QPhoto;

import exportconfig.ExportConfig;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads config.url to config.output and emits the file. */
public final class DownloadSubscriber<T> implements ObservableOnSubscribe {
    public final QPhoto photo;
    public final ExportConfig config;
    public final ExpConfigManager owner;

    public DownloadSubscriber(QPhoto photo, ExportConfig config, ExpConfigManager owner) {
        this.photo = photo;
        this.config = config;
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        try (InputStream in = new URL(config.url).openStream(); OutputStream out = new FileOutputStream(config.output)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        owner.appendLog("downloaded " + photo.getPhotoId());
        emitter.onNext(config.output);
        emitter.onComplete();
    }
}
