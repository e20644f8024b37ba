/*
 * Starts a download of the URL each time the Observable is subscribed, so every subscription
 * triggers a new request. The file is saved in targetFile's parent folder, and the results go to a
 * RewardDownloadListener bound to that subscriber's emitter.
 */
package app.reward.cache;

import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class RewardDownloadSource implements ObservableOnSubscribe {
    public final String url;
    public final File targetFile;

    public RewardDownloadSource(String url,File targetFile){
        this.url=url;
        this.targetFile = targetFile;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter){
        DownloadTask.DownloadRequest request=new DownloadTask.DownloadRequest(this.url);
        request.setDestinationDir(this.targetFile.getParent());
        // The .temp suffix gives the archive a different path from targetFile, which
        // RewardResourceProvider passes as the folder that RewardUnzipMapper later fills.
        request.setDestinationFileName(this.targetFile.getName()+".temp");
        request.setNeedCDNReport(true);
        request.setBizInfo(":ks-components:photo-features:photo-feature","feed_lottie_resource",null);
        request.setAllowedNetworkTypes(3);
        DownloadManager.getInstance().start(request,new RewardDownloadListener(emitter));
    }
}
