/*
 * Rx predicate that ignores its item and passes only while the fragment's delayMillis is above
 * zero; zero or negative blocks every item.
 */
package app.fragment.ui;

import com.velbeno.gifshow.fragment.ProgressFragment;

import app.rx.Predicate2;

public final class PositivePredicate implements Predicate2 {
    public final ProgressFragment fragment;

    public PositivePredicate(ProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object obj) {
        return fragment.delayMillis > 0L;
    }
}
