/*
 * React bridge Callback bound to a modal. invoke ignores its arguments and calls d.c with the
 * modal's field b. invokeNew is delegated to InvokeNewSupport.
 */
package ui.modal;

import com.facebook.react.bridge.Callback;

import callback.InvokeNewSupport;

public final class DismissCallback implements Callback {
    public final com.facebook.react.views.modal.c_2 modal;

    @Override // com.facebook.react.bridge.Callback
    public final void invoke(Object[] objArr) {
        com.facebook.react.views.modal.c_2 modal = this.modal;
        com.facebook.react.views.modal.c_2.d.c(modal.b);
    }

    public DismissCallback(com.facebook.react.views.modal.c_2 superVar) {
        this.modal = superVar;
    }

    @Override
    public void invokeNew(Boolean bool, String... strArr) {
        InvokeNewSupport.invokeNew(this, bool, strArr);
    }
}
