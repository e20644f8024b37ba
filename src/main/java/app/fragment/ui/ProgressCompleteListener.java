/*
 * Rx consumer that ignores the emitted item and calls the fragment's completeListener. The field
 * is read at call time, and nothing happens when no listener is set.
 */
package app.fragment.ui;

import com.velbeno.gifshow.fragment.ProgressFragment;

import app.rx.Consumer2;

public final class ProgressCompleteListener implements Consumer2 {
    public final ProgressFragment fragment;

    public ProgressCompleteListener(ProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ProgressFragment.CompleteListener listener = fragment.completeListener;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
