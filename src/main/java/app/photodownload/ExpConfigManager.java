package app.photodownload;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import exportconfig.ExportConfig;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import appcontext.AppContextHolder;

import java.io.File;

/** Red-packet download of a photo: downloads its first video url, then shares it. */
public class ExpConfigManager extends ConfigManager {
    public boolean nebulaEnabled;

    public ObservableSource createSource(QPhoto photo) {
        CDNUrl url = photo.getDefaultVideoCdnUrl();
        if (url == null) {
            return Observable.error(new IllegalStateException("no video url"));
        }
        File output = new File(AppContextHolder.appContext.getCacheDir(), photo.getPhotoId() + ".mp4");
        return Observable.just(new ExportConfig(url.mUrl, output))
                .flatMap(new PhotoConfigMapper<ExportConfig, Object>(photo, this));
    }
}
