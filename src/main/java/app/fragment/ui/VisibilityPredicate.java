/*
 * Rx predicate that ignores its item and passes only while the fragment is resumed, visible and
 * not being removed. Items are dropped once any of these stops holding.
 */
package app.fragment.ui;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.fragment.ProgressFragment;

import app.rx.Predicate2;

public final class VisibilityPredicate implements Predicate2 {
    public final ProgressFragment fragment;

    public VisibilityPredicate(ProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object obj) {
        Fragment fragment = this.fragment;
        return fragment.isResumed() && fragment.isVisible() && !fragment.isRemoving();
    }
}
