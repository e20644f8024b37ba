/*
 * Mutable player settings: mode, autoplay, mute, looping and repeat, plus a ready flag that the
 * constructor never sets.
 */
package app.player2;

import com.kwai.robust.PatchProxy;

public class PlayerConfig {

  public int mode;
  public boolean autoPlay;
  public boolean muted;
  public boolean looping;
  public boolean repeat;
  public boolean ready;

  public PlayerConfig(int mode, boolean autoPlay, boolean muted, boolean looping, boolean repeat) {
    // When a Robust patch is present and PatchProxy.applyVoid reports that it handled the call,
    // the constructor returns early and every field keeps its default.
    if (PatchProxy.isSupport(PlayerConfig.class) && PatchProxy.applyVoid(new Object[]{mode, autoPlay, muted, looping, repeat}, this, PlayerConfig.class, "1")) {
      return;
    }

    this.mode = mode;
    this.autoPlay = autoPlay;
    this.muted = muted;
    this.looping = looping;
    this.repeat = repeat;
  }

  public static PlayerConfig ofNormalConfig(boolean autoPlay) {
    // Uses mode 0 with mute, looping and repeat off, so only autoPlay comes from the caller.
    return new PlayerConfig(0, autoPlay, false, false, false);
  }
}
