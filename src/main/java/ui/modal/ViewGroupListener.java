/*
 * Called with a ViewGroup and a React bridge Callback to act on them.
 */
package ui.modal;

import android.view.ViewGroup;

import com.facebook.react.bridge.Callback;

public interface ViewGroupListener {
  void apply(ViewGroup view, Callback callback);
}
