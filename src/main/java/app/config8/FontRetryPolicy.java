package app.config8;

import androidx.emoji.text.FontRequestEmojiCompatConfig;

/**
 * Retry policy for loading the emoji font.
 *
 */
public class FontRetryPolicy extends FontRequestEmojiCompatConfig.RetryPolicy {

  /**
   * Initializer this policy belongs to.
   */
  public final EmojiCompatInitializer owner;

  public FontRetryPolicy(EmojiCompatInitializer initializer) {
    this.owner = initializer;
  }

  /**
   * The same two-second delay every time; since it is never negative, retrying never stops.
   */
  @Override
  public long getRetryDelay() {
    return 2000L;
  }
}
