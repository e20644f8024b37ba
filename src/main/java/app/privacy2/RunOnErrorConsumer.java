/*
 * Consumer that ignores the value it receives and runs the stored action, letting anything that
 * action throws propagate.
 */
package app.privacy2;

import app.rx.Action2;
import app.rx.Consumer2;

public final class RunOnErrorConsumer implements Consumer2 {
  public final Action2 callback;

  public RunOnErrorConsumer(Action2 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object throwable) throws Exception {
    this.callback.run();
  }
}
