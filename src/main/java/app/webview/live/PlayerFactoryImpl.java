/*
 * Implements the web view media player factory: it builds a KsWebViewLivePlayer for live sources
 * and a KsWebViewMediaPlayer for other media. Both parameterized create methods accept null input
 * and replace each missing value with a fixed default instead of failing. PatchProxy may supply
 * the result before any player is built.
 */
package app.webview.live;

import com.kuaishou.webkit.extension.media.IKsMediaPlayer;
import com.kuaishou.webkit.extension.media.KsMediaPlayerFactory;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主要作用：用于创建直播及视频播放器
 */
public final class PlayerFactoryImpl implements KsMediaPlayerFactory {
  @Override
  @NotNull
  public IKsMediaPlayer createLive(@Nullable CreateLiveParams createLiveParams) {
    Object applyOneRefs = PatchProxy.applyOneRefs(createLiveParams, this, PlayerFactoryImpl.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (IKsMediaPlayer) applyOneRefs;
    }
    // A null params object and a null liveSrc both become an empty string, so the live player
    // never receives null.
    String liveSrc = createLiveParams != null ? createLiveParams.liveSrc() : null;
    if (liveSrc == null) {
      liveSrc = "";
    }
    return new KsWebViewLivePlayer(liveSrc);
  }

  @Override
  @NotNull
  public IKsMediaPlayer create(@Nullable CreateParams createParams) {
    Object applyOneRefs = PatchProxy.applyOneRefs(createParams, this, PlayerFactoryImpl.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (IKsMediaPlayer) applyOneRefs;
    }
    String type;
    String extras;
    // With null createParams the defaults are type "", transparent false, accurateSeek false,
    // startTime -1, endTime 0, loopCount -2 and extras "". When the object is present but its type
    // or extras is null, that value still maps to "".
    KsWebViewMediaPlayer ksWebViewMediaPlayer = new KsWebViewMediaPlayer(
      (createParams == null || (type = createParams.type()) == null) ? "" : type, createParams != null ? createParams.transparent() : false,
      createParams != null ? createParams.accurateSeek() : false,
      createParams != null ? createParams.startTime() : -1, createParams != null ? createParams.endTime() : 0,
      createParams != null ? createParams.loopCount() : -2,
      (createParams == null || (extras = createParams.extras()) == null) ? "" : extras);
    return ksWebViewMediaPlayer;
  }

  @Override
  @Nullable
  public IKsMediaPlayer create() {
    // The no-argument variant creates nothing and returns null, so callers must handle a null
    // player.
    return null;
  }
}
