/*
 * doOnSubscribe hook in StartupManager.startup: when the request is subscribed, it sets
 * startupState to START and posts a matching StartupEvent.
 */
package app.startup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public final class StartupBeginConsumer implements Consumer {
  public static final StartupBeginConsumer INSTANCE = new StartupBeginConsumer();

  @Override
  public final void accept(Object obj) {
    Disposable d = (Disposable) obj;
    StartupManager.startupState = StartupManager.STATUS_START;
    // The state is set before the post, so handlers that read startupState already see START.
    EventBus.getDefault().post(new StartupManager.StartupEvent(StartupManager.STATUS_START));
  }
}
