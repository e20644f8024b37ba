/*
 * Handler on a SignalClient's background looper that runs the client's queued work. what 0 and 1
 * deliver send-start and send-end to the SendStateListener in obj, with arg1 == 1 as the flag.
 * what 2 and 3 register or unregister the client with the default EventBus.
 */
package im.signal.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.greenrobot.eventbus.EventBus;

import connection.SendStateListener;

public class SignalHandler extends Handler {
  public final SignalClient client;
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        ((SendStateListener) msg.obj).onSendStart(msg.arg1 == 1);
        break;
      case 1:
        ((SendStateListener) msg.obj).onSendEnd(msg.arg1 == 1);
        break;

      case 2:
        // The isRegistered check matters because EventBus throws when a subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(client)) {
          EventBus.getDefault().register(client);
        }
        break;

      case 3:
        if (EventBus.getDefault().isRegistered(client)) {
          EventBus.getDefault().unregister(client);
        }
        break;
      default:
        break;
    }
  }

  public SignalHandler(SignalClient client, Looper looper) {
    super(looper);
    this.client = client;
  }
}
