/*
 * Shared error consumer, reached through INSTANCE, that logs the message of a failure in the
 * pre-handle pass started after EmojiCompat initializes.
 */
package app.config8;

import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs errors thrown while pre-handling emojis.
 */
public final class PreHandleErrorLogger implements Consumer {

  public static final PreHandleErrorLogger INSTANCE = new PreHandleErrorLogger();

  @Override
  public void accept(Object throwable) {
    Log.d("EmojiCompat","preHandleSomeEmojis" + ((Throwable) throwable).getMessage());
  }
}
