/*
 * Serves as the flatMap step for refresh fetches in MusicSwitcher.fetchSource. It writes the
 * rebuilt entries directly into the switcher's public sources and sourceList fields, so the next
 * source handed out comes from the new urls.
 */
package app.music.switcher;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;

import app.model6.CdnEntry;
import io.reactivex.Single;
import io.reactivex.functions.Function;

// Rebuilds the source list from refreshed urls and moves on to the next source.
public final class RefreshMapper implements Function {
  public final MusicSwitcher musicSwitcher;

  @Override
  public final Object apply(Object object) {
    MusicSwitcher musicSwitcher = this.musicSwitcher;
    MusicSwitcher.UrlHolder urlHolder = (MusicSwitcher.UrlHolder) object;
    // p2pDisabled ^ true equals !p2pDisabled, the same flag the constructor passes.
    musicSwitcher.sources = MusicSwitcher.buildSources(urlHolder.urls, musicSwitcher.p2pDisabled ^ true);
    if (musicSwitcher.sources.size() > 0) {
      SourceList<CdnEntry> sourceList = musicSwitcher.sourceList;
      // Creates a list here if construction produced no entries. A new list is unprimed, so
      // nextSource then returns its starting entry.
      if (sourceList == null) {
        musicSwitcher.sourceList = new SourceList<>();
      }
      musicSwitcher.sourceList.setItems(musicSwitcher.sources);
      return musicSwitcher.nextSource();
    }
    new Exception("MusicSwitcher. refreshData failed. mUrls:" + urlHolder.urls.length);
    // An empty refresh fails with code 2 and the same message as a throttle refusal.
    return Single.error(new PlaySourceSwitcher.PlaySourceSwitchException(2, "auto retry time up"));
  }

  public RefreshMapper(MusicSwitcher musicSwitcher) {
    this.musicSwitcher = musicSwitcher;
  }
}
