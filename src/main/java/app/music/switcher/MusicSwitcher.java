/*
 * Turns CDN urls into an ordered list of CdnEntry items and hands them out one at a time as
 * PlaySources. nextSource advances the shared SourceList cursor and wraps the current entry in a
 * SourceItem. fetchSource with reason 2 instead requests fresh urls through the throttled
 * requester, and RefreshMapper rebuilds sources and sourceList from them. When the player is
 * built, SourceItem.applyBuildData passes every url, with the current one first.
 */
package app.music.switcher;

import com.kwai.framework.player.config.PhotoPlayerConfig;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;
import com.velbeno.gifshow.model.CDNUrl;

import androidx.annotation.NonNull;
import app.dns.DnsRecord;
import app.dns.DnsService;
import app.model6.CdnEntry;
import io.reactivex.Single;
import logging.AppLogger;
import multisource.SourceFetchHelper;
import p2sp.P2spConfig;
import scheduler.AppSchedulers;
import plugin3.ServiceLocator;
import util.NetworkUtils2;
import util.ParamsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicSwitcher implements PlaySourceSwitcher {
  /**
   * Both constructors overwrite this at construction; true makes buildSources skip the
   * per-DNS-record entries, because it receives !p2pDisabled.
   */
  public boolean p2pDisabled = PhotoPlayerConfig.getDisableHttpHostUrl() > 0;

  public List<CdnEntry> sources;
  public SourceList<CdnEntry> sourceList;
  public SourceItem currentSwitch;
  public ThrottledRequester<UrlHolder> retryGuard;

  public MusicSwitcher(CDNUrl[] urls) {
    this(urls, PhotoPlayerConfig.getDisableHttpHostUrl() > 0, null);
  }

  public MusicSwitcher(CDNUrl[] urls, boolean p2pEnable,
                          RequestProvider<UrlHolder> reloader) {
    p2pDisabled = p2pEnable;

    // sourceList is created only for a non-empty result; otherwise it stays null, hasNext returns
    // false and getCurrentIndex returns 0.
    if ((sources = buildSources(urls, !p2pDisabled)).size() > 0) {
      sourceList = new SourceList<>();
      sourceList.setItems(sources);
    } else {
      new Exception("MusicSwitcher. Init failed. videoUrlsSize:" + urls.length);
    }

    // Without a reloader, retryGuard stays null and every reason-2 fetch fails with code 4.
    if (reloader != null) {
      retryGuard = new ThrottledRequester<>(reloader);
    }
  }

  /** Builds a switcher over a url list. */
  public static class Builder {
    public CDNUrl[] urls;
    public boolean autoFetch;

    public Builder setUrls(CDNUrl[] urls) {
      this.urls = urls;
      return this;
    }

    public Builder setAutoFetch(boolean autoFetch) {
      this.autoFetch = autoFetch;
      return this;
    }

    public MusicSwitcher build() {
      // Passes only urls, so the configuration-based flag applies and no reloader is set.
      return new MusicSwitcher(urls);
    }
  }

  /**
   * Carries refreshed urls from the RequestProvider to RefreshMapper.
   */
  public static class UrlHolder {
    public CDNUrl[] urls;
  }

  /**
   * Captures the list's cursor when it is created; later moves of the list do not change its
   * source, index or last.
   */
  public class SourceItem implements PlaySource {
    public final boolean last; // is last source
    public final CdnEntry source;
    public final int index;
    public final Map<String, Object> extras;

    public SourceItem(@NonNull ParamsBuilder<CdnEntry> list, Map<String, Object> extras) {
      this.extras = extras;
      source = list.getCurrent();
      index = list.getIndex();
      // With three entries, only the item taken at index 2 has last set.
      last = list.getIndex() == list.size() - 1;
    }

    @Override
    public CdnEntry getFetcher() {
      return source;
    }

    @Override
    @NonNull
    public Map<String, Object> getExtras() {
      return extras;
    }

    @Override
    public int getIndex() {
      return index;
    }

    @Override
    public boolean isAvailable() {
      return last;
    }

    @Override
    public void applyBuildData(WayneBuildData builder) {
      // current source first, then the remaining ones in list order
      List<String> cdnList = new ArrayList<>();
      // Ordering follows the switcher's current cursor, not this item's index. With sources A, B,
      // C and the cursor at 1, the list is B, A, C.
      if (sources.size() > sourceList.getIndex()) {
        cdnList.add(sourceList.getCurrent().url);
      }
      for (int i = 0; i < sources.size(); i++) {
        if (i == sourceList.getIndex()) {
          continue;
        }
        cdnList.add(sources.get(i).url);
      }
      builder.setCDNList(cdnList, 1);
      // The P2sp choice depends on this item's own entry feature, even if the cursor has moved
      // since.
      builder.setUseVodP2sp(P2spConfig.shouldUseVodP2sp(source.feature));
    }
  }

  @Override
  public int getCurrentIndex() {
    return sourceList != null ? sourceList.getIndex() : 0;
  }

  @Override
  public PlaySource getCurrentSource() {
    return currentSwitch;
  }

  @Override
  public boolean hasNext() {
    if (sourceList != null) {
      return sourceList.hasMore();
    }
    return false;
  }

  @Override
  public Single fetchSourceWithReason(int reason, FetchReason who) {
    return SourceFetchHelper.fetch(this, reason, who);
  }

  @NonNull
  @Override
  public Single<PlaySource> fetchSource(int reason) {
    // Every reason except 2 advances to the next source; 2 refreshes the url list first.
    if (reason != 2) {
      return nextSource();
    }
    if (retryGuard == null) {
      return Single.error(new PlaySourceSwitchException(4));
    }
    // Takes the first UrlHolder emitted, or an error if none is emitted. It then rebuilds on the
    // background scheduler. A throttle refusal arrives here as a code-2 error.
    return retryGuard.tryRequest()
            .firstOrError().observeOn(AppSchedulers.background)
            .flatMap(new RefreshMapper(this));
  }

  public final Single<PlaySource> nextSource() {
    if (!hasNext()) {
      return Single.error(new PlaySourceSwitchException(3));
    }
    Map<String, Object> extras = new HashMap<>();
    if (sourceList == null) {
      return Single.error(new PlaySourceSwitchException(2));
    }
    // On a newly filled SourceList, the first call only primes it, so the first item handed out is
    // at the cursor's starting position.
    sourceList.moveToNext();
    currentSwitch = new SourceItem(sourceList, extras);
    return Single.just(currentSwitch);
  }

  /**
   * Each plain http url yields one entry per resolved DNS record, with the host replaced by that
   * record's IP, followed by the url itself; an https url yields only itself. If getHost throws,
   * the host stays null after logging. Other urls get "" as host. Empty input gives an empty list.
   */
  public static List<CdnEntry> buildSources(CDNUrl[] cdnUrls, boolean buildHttpHostUrl) {
    List<CdnEntry> result = new ArrayList<>();
    for (CDNUrl cdnUrl : cdnUrls) {
      String realUrl = cdnUrl.getUrl();
      // The "https" exclusion sends secure urls to the next branch, so "http" here means plain
      // http only.
      if (realUrl.startsWith("http") && !realUrl.startsWith("https")) {
        String hostIp = null;
        try {
          hostIp = NetworkUtils2.getHost(realUrl);
        } catch (Exception e) {
          AppLogger.get().logException("MusicSwitcher", e);
        }
        if (buildHttpHostUrl) {
          // Runs only when buildHttpHostUrl is true; otherwise a plain http url yields just one
          // entry. String.replace substitutes every occurrence of the host text with the record's
          // IP.
          List<DnsRecord> dnsRecords = ((DnsService) ServiceLocator.get(443836362)).resolve(hostIp);
          for (DnsRecord dnsRecord : dnsRecords) {
            CdnEntry cdnEntry = new CdnEntry(hostIp,
                realUrl.replace(hostIp, dnsRecord.ip), dnsRecord,
                cdnUrl.isCalveLioCdn(), cdnUrl.mFeature);
            result.add(cdnEntry);
          }
        }
        CdnEntry cdnEntry = new CdnEntry(hostIp, realUrl,
            null, cdnUrl.isCalveLioCdn(), cdnUrl.mFeature);
        result.add(cdnEntry);
      } else if (realUrl.startsWith("https")) {
        String hostIp = null;
        try {
          hostIp = NetworkUtils2.getHost(realUrl);
        } catch (Exception e) {
          AppLogger.get().logException("MusicSwitcher", e);
        }

        CdnEntry cdnEntry = new CdnEntry(hostIp, realUrl,
            null, cdnUrl.isCalveLioCdn(), cdnUrl.mFeature);
        result.add(cdnEntry);
      } else {
        // Urls with neither prefix still get an entry, with an empty host and no DNS record.
        CdnEntry cdnEntry = new CdnEntry("", realUrl,
            null, cdnUrl.isCalveLioCdn(), cdnUrl.mFeature);
        result.add(cdnEntry);
      }
    }
    return result;
  }
}
