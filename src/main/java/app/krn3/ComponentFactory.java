/*
 * Binds a modal to a view group by wrapping the React Native callback in a CallbackAdapter and
 * passing both to a new ModalBinder on each call.
 */
package app.krn3;

import android.view.ViewGroup;

import com.facebook.react.bridge.Callback;

import ui.binder.ModalBinder;
import ui.modal.ViewGroupListener;

public final class ComponentFactory implements ViewGroupListener {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    @Override
    public final void apply(ViewGroup viewGroup, Callback callback) {
        new ModalBinder().bind(viewGroup, new CallbackAdapter(callback));
    }
}
