/*
 * Handles errors from the activation request that CuccCalveLioProvider subscribes to. It logs the
 * throwable and clears the provider's disposable, so a later onSimChanged can start a new request.
 * It then posts a FAILED activation event and asks the AutoActiveScheduler to move on with
 * activateNext(4).
 */
package calvelio.cucc;

import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;

import java.util.Objects;

import app.rx.Consumer2;

import app.common.Logger2;

import org.greenrobot.eventbus.EventBus;

import calvelio.AutoActiveScheduler;
import plugin3.ServiceLocator;

public final class ActivateFailureConsumer implements Consumer2 {
  public final CuccCalveLioProvider provider;

  public ActivateFailureConsumer(CuccCalveLioProvider provider) {
    this.provider = provider;
  }

  @Override
  public final void accept(Object obj) {
    CuccCalveLioProvider provider = this.provider;
    Throwable it = (Throwable) obj;
    // A null provider throws here, before anything is logged or cleared.
    Objects.requireNonNull(provider);
    Logger2.get().error("CuccCalveLio", "active failed", it);
    provider.disposable = null;
    EventBus.getDefault()
        .post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.FAILED));
    ((AutoActiveScheduler) ServiceLocator.get(1774085285)).activateNext(4);
  }
}
