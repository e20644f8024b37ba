package app.config8;

import androidx.emoji.text.EmojiCompat;

/**
 * Emoji string processor.
 */
public class EmojiTextProcessor {

  /**
   * Runs the text through EmojiCompat; returns it unchanged on failure.
   */
  public static CharSequence processEmojis(CharSequence source) {
    if (source == null) {
      return null;
    }
    int charSequenceLength = source.length();
    // Empty text skips EmojiCompat.
    if (source.length() != 0 && charSequenceLength > 0) {
      try {
        // EmojiCompat.get throws before init; that and any processing error return the source
        // unchanged.
        return EmojiCompat.get()
            .process(source, 0, charSequenceLength, Integer.MAX_VALUE, 0);
      } catch (Exception e) {
        return source;
      }
    }
    return source;
  }
}
