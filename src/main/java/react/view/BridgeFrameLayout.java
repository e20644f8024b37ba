package react.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReadableArray;

import ui.viewops.BridgeCallback;
import ui.viewops.BridgePromise;

public class BridgeFrameLayout extends FrameLayout {
  public BridgeFrameLayout(@f0.a_2 Context context) {
    super(context);
  }

  /**
   * The body is empty. Subclasses can override it to receive bridge data.
   */
  public void updateData(ReadableArray o, BridgeCallback c, BridgePromise p) {
  }
}
