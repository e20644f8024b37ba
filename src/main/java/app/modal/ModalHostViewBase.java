package app.modal;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.views.modal.ReactModalHostView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * React Native's modal host view with the members that ModalHostView builds on: c shows or updates
 * the dialog (showOrUpdate), b dismisses it, getContentView wraps the modal's content for a
 * window. React Native 0.63 keeps dismiss and getContentView private, so they are reached by
 * reflection; its own show and drop paths go through c and b, so a subclass sees them.
 */
public class ModalHostViewBase extends ReactModalHostView {

    public ModalHostViewBase(Context context) {
        super(context);
    }

    @Override
    protected void showOrUpdate() {
        c();
    }

    public void c() {
        super.showOrUpdate();
    }

    @Override
    public void onDropInstance() {
        ((ReactContext) getContext()).removeLifecycleEventListener(this);
        b();
    }

    public void b() {
        invokePrivate("dismiss");
    }

    public View getContentView() {
        return (View) invokePrivate("getContentView");
    }

    private Object invokePrivate(String name) {
        try {
            Method method = ReactModalHostView.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(this);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
