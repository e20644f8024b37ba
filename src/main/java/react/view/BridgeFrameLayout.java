/*
 * A FrameLayout built from a Context alone; updateData takes a React Native array, callback and
 * promise and does nothing with them.
 */
package react.view;

import androidx.annotation.NonNull;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReadableArray;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;

public class BridgeFrameLayout extends FrameLayout {
  public BridgeFrameLayout(@NonNull Context context) {
    super(context);
  }

  public void updateData(ReadableArray o, Callback c, Promise p) {
  }
}
