package app.config8;

import com.velbeno.utility.Log;

import app.rx.g;

/**
 * Logs errors thrown while pre-handling emojis.
 */
public final class PreHandleErrorLogger implements g {

  public static final PreHandleErrorLogger INSTANCE = new PreHandleErrorLogger();

  @Override
  public void accept(Object throwable) {
    // The unchecked cast means only Throwables may be passed; a null message prints as null.
    Log.d("EmojiCompat","preHandleSomeEmojis" + ((Throwable) throwable).getMessage());
  }
}
