/*
 * Sets up EmojiCompat off the caller's thread. scheduleRetry waits the given delay on this
 * object's scheduler, then runs FontEmojiInitFunction, which builds config once and calls
 * EmojiCompat.init. The shared initCallback receives the result: on success it queues
 * PreHandleEmojisTask on the same scheduler; on failure it marks emoji support not ready, clears
 * the EmojiCompat singleton and schedules another attempt 5 s later.
 */
package app.config8;

import androidx.emoji.text.EmojiCompat;

import com.kwai.async.AsyncExecutor;
import com.velbeno.utility.Log;

import consumers.EmptyConsumer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import reflect.JavaCalls;

import java.util.concurrent.TimeUnit;

/**
 * Initialize EmojiCompat.
 *
 */
public class EmojiCompatInitializer {

  /**
   * Built by FontEmojiInitFunction on its first run and reused by every later attempt; onFailed
   * retries only while it is non-null.
   */
  public EmojiCompat.Config config;

  public final Scheduler scheduler =
      Schedulers.from(AsyncExecutor.newExecutor("emoji-compat-init-thread", 1));

  public EmojiCompat.InitCallback initCallback;

  public EmojiCompatInitializer() {
    this.initCallback = new EmojiCompat.InitCallback() {
      // Counts retries for this one callback; it is checked before incrementing, so at most five
      // retries are scheduled (counts 0 through 4).
      public int retryCount = 0;

      @Override
      public void onInitialized() {
        Log.g("EmojiCompat", "onInitialized");
        EmojiCompatInitializer.this.preHandleSomeEmojis();
      }

      @Override
      public void onFailed(Throwable throwable) {
        Log.d("EmojiCompat", "onFailed" + android.util.Log.getStackTraceString(throwable));
        EmojiRepository.setEmojiCompatReady(false);
        // Reset the EmojiCompat singleton so init can run again
        JavaCalls.setStaticField(EmojiCompat.class, "sInstance", null);
        // A null config means no font request was ever built, so there is nothing to retry with.
        if (EmojiCompatInitializer.this.config != null && this.retryCount < 5) {
          Log.d("EmojiCompat", "retry");
          EmojiCompatInitializer.this.scheduleRetry(5000);
          this.retryCount++;
        }
      }
    };
  }

  public void scheduleRetry(long delayMs) {
    // The timer emits once after delayMs; FontEmojiInitFunction then runs on the scheduler, its
    // result is dropped by EmptyConsumer and errors go to EmojiInitErrorLogger.
    Observable.timer(delayMs, TimeUnit.MILLISECONDS, this.scheduler)
        .map(new FontEmojiInitFunction(this))
        .subscribeOn(this.scheduler).subscribe(EmptyConsumer.INSTANCE, EmojiInitErrorLogger.INSTANCE);
  }

  private void preHandleSomeEmojis() {
    Observable.fromCallable(PreHandleEmojisTask.INSTANCE)
        .subscribeOn(this.scheduler).subscribe(EmptyConsumer.INSTANCE, PreHandleErrorLogger.INSTANCE);
  }
}
