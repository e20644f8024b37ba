/*
 * Shared error consumer, reached through INSTANCE, that scheduleRetry passes as onError so a
 * failed init attempt is logged.
 */
package app.config8;

import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs errors thrown while initializing EmojiCompat.
 */
public final class EmojiInitErrorLogger implements Consumer {

  public static final EmojiInitErrorLogger INSTANCE = new EmojiInitErrorLogger();

  @Override
  public void accept(Object throwable) {
    // The raw Consumer type forces this cast; only the message is logged, not the stack trace.
    Log.d("EmojiCompat", "initEmojiCompat" + ((Throwable) throwable).getMessage());
  }
}
