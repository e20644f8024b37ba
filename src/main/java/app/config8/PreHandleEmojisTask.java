/*
 * Callable run on the init scheduler once EmojiCompat reports it is initialized. It turns each key
 * of the current order into emoji text, passes it once through EmojiRepository.replaceEmojis, and
 * logs how many keys it handled.
 */
package app.config8;

import android.text.SpannableString;

import com.velbeno.utility.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Task that pre-handles every known emoji once.
 */
public final class PreHandleEmojisTask implements Callable {

  public static final PreHandleEmojisTask INSTANCE = new PreHandleEmojisTask();

  @Override
  public Object call() {
    // Iterates over a copy, so a concurrent replacement of emojiOrder does not disturb the loop.
    List<String> emojiOrder = new ArrayList<>(EmojiRepository.emojiOrder);

    for (String key : emojiOrder) {
      EmojiRepository.replaceEmojis(new SpannableString(EmojiRepository.toEmojiText(key)));
    }

    Log.g("EmojiCompat", "preHandleSomeEmojisEnd  count " + emojiOrder.size());

    return true;
  }
}
