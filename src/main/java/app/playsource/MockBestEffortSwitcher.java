/*
 * Supplies play sources for a QPhoto through an inner MusicSwitcher built from the photo's CDN
 * URLs. When the photo carries no URLs, the constructor starts a photo detail request. Its
 * consumers call switchToUrls with the refreshed URLs, or with the photo's main URLs on failure or
 * invalid data, and that call builds the inner switcher. Until the inner switcher exists,
 * fetchSource hands out Singles from a shared PublishSubject, and switchToUrls later forwards the
 * inner switcher's first source or error into that subject. Query methods delegate to the inner
 * switcher once it exists and return null, 0 or false before that.
 */
package app.playsource;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.feed.FeedApi;
import com.velbeno.gifshow.model.CDNUrl;

import log.LogManager;

import app.photo.meta.PhotoMetaUtils;

import io.reactivex.Single;

import scheduler.AppSchedulers;

import app.music.switcher.MusicSwitcher;

import io.reactivex.subjects.PublishSubject;

import multisource.SourceFetchHelper;

import collect.ListUtils;
import app.music.switcher.SourceList;

public class MockBestEffortSwitcher implements PlaySourceSwitcher {
    /**
     * Set to true in the constructor and copied into each MusicSwitcher built here.
     */
    public boolean autoFetch;
    public QPhoto photo;
    /**
     * Created lazily by fetchSource while no inner switcher exists. If it is non-null,
     * switchToUrls knows a source has already been requested.
     */
    public PublishSubject<PlaySourceSwitcher.PlaySource> subject;
    /**
     * Null until URLs are known, and replaced each time switchToUrls receives a non-null array.
     */
    public MusicSwitcher switcher;

    @Override // com.kwai.framework.player.multisource.PlaySourceSwitcher
    public PlaySourceSwitcher.PlaySource getCurrentSource() {
        Object result = PatchProxy.apply(this, MockBestEffortSwitcher.class, "4");
        if (result != PatchProxyResult.class) {
            return (PlaySourceSwitcher.PlaySource) result;
        }
        MusicSwitcher musicSwitcher = this.switcher;
        if (musicSwitcher != null) {
            return musicSwitcher.currentSwitch;
        }
        return null;
    }

    @Override // com.kwai.framework.player.multisource.PlaySourceSwitcher
    public int getCurrentIndex() {
        Object result = PatchProxy.apply(this, MockBestEffortSwitcher.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        MusicSwitcher musicSwitcher = this.switcher;
        if (musicSwitcher != null) {
            // Index lookup of the inner switcher, honouring its own patch hook
            Object indexResult = PatchProxy.apply(musicSwitcher, MusicSwitcher.class, "8");
            if (indexResult != PatchProxyResult.class) {
                return ((Number) indexResult).intValue();
            }
            SourceList<?> urlCursor = musicSwitcher.sourceList;
            return urlCursor != null ? urlCursor.getIndex() : 0;
        }
        return 0;
    }

    @Override // com.kwai.framework.player.multisource.PlaySourceSwitcher
    public boolean hasNext() {
        Object result = PatchProxy.apply(this, MockBestEffortSwitcher.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        MusicSwitcher musicSwitcher = this.switcher;
        if (musicSwitcher != null) {
            return musicSwitcher.hasNext();
        }
        return false;
    }

    /**
     * Unless the patch hook takes over, the URLs already on the photo's VideoMeta are used. Only
     * when ListUtils.isEmpty reports them empty does the network fetch start.
     */
    public MockBestEffortSwitcher(@NonNull QPhoto qPhoto) {
        if (!PatchProxy.applyVoidOneRefs(qPhoto, this, MockBestEffortSwitcher.class, "1")) {
            this.autoFetch = true;
            this.photo = qPhoto;
            CDNUrl[] cdnUrls = PhotoMetaUtils.getCdnUrls(qPhoto.mEntity.get(VideoMeta.class));
            if (!ListUtils.isEmpty(cdnUrls)) {
                MusicSwitcher.Builder builder = new MusicSwitcher.Builder();
                builder.setUrls(cdnUrls);
                builder.setAutoFetch(this.autoFetch);
                this.switcher = builder.build();
                return;
            }
            fetchFromNetwork();
        }
    }

    public final void fetchFromNetwork() {
        // The main CDN URLs are read before the request is sent and are handed to both consumers
        // as the fallback. Results are observed on the main thread.
        if (!PatchProxy.applyVoid(this, MockBestEffortSwitcher.class, "2")) {
            LogManager.getInstance().info("MockBestEffectPlaySourc", "fetch from network");
            CDNUrl[] mainCdnUrls = PhotoMetaUtils.getMainCdnUrls(this.photo.mEntity.get(VideoMeta.class));
            FeedApi.fetchPhotoDetail(this.photo.getPhotoId(), this.photo.getServerExpTag()).observeOn(AppSchedulers.mainThread).subscribe(new PhotoUrlsConsumer(this, mainCdnUrls), new PhotoFetchErrorConsumer(this, mainCdnUrls));
        }
    }

    @Override // com.kwai.framework.player.multisource.PlaySourceSwitcher
    @NonNull
    public Single<PlaySourceSwitcher.PlaySource> fetchSource(int i) {
        Object applyInt = PatchProxy.applyInt(MockBestEffortSwitcher.class, "3", this, i);
        if (applyInt != PatchProxyResult.class) {
            return (Single) applyInt;
        }
        MusicSwitcher musicSwitcher = this.switcher;
        if (musicSwitcher != null) {
            return musicSwitcher.fetchSource(i);
        }
        // With no inner switcher yet, callers share one subject and each resolves with its first
        // emission. For example, two calls made before the URLs arrive both resolve with the same
        // source.
        if (this.subject == null) {
            this.subject = PublishSubject.create();
        }
        // Index 2 starts another network fetch; other indexes only wait on the subject.
        if (i == 2) {
            fetchFromNetwork();
        }
        // firstOrError subscribes to the subject only when the returned Single is subscribed. A
        // PublishSubject does not replay, so an emission sent before that is not seen.
        return this.subject.firstOrError();
    }

    @SuppressLint({"CheckResult"})
    public final void switchToUrls(CDNUrl[] urls) {
        if (!PatchProxy.applyVoidOneRefs(urls, this, MockBestEffortSwitcher.class, "7")) {
            LogManager logManager = LogManager.getInstance();
            // The array object itself is logged, so its toString shows the array reference rather
            // than the individual URLs.
            Object[] objArr = new Object[2];
            objArr[0] = "popUrlsToSwitcher, ";
            objArr[1] = urls;
            logManager.info("MockBestEffectPlaySourc", objArr);
            // A null array leaves the current switcher and the subject unchanged.
            if (urls != null) {
                MusicSwitcher.Builder builder = new MusicSwitcher.Builder();
                builder.setUrls(urls);
                builder.setAutoFetch(this.autoFetch);
                this.switcher = builder.build();
                // Only when a source was already requested is index 0 fetched from the new
                // switcher. Success is forwarded into the subject through onNext and failure
                // through onError.
                if (this.subject != null) {
                    this.switcher.fetchSource(0).subscribe(new SwitcherResultConsumer(this), new SwitcherErrorConsumer(this));
                }
            }
        }
    }

    @Override // com.kwai.framework.player.multisource.PlaySourceSwitcher
    public Single fetchSourceWithReason(int i, FetchReason reason) {
        // The reason-aware fetch is delegated to SourceFetchHelper with this switcher.
        return SourceFetchHelper.fetch(this, i, reason);
    }
}
