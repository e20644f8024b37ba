package app.pager;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the adapter that the fragment of an item whose data left the list was removed.
 */
public final class StaleFragmentRemover implements Function1<FragmentInfo, Unit> {
    private final LazyFragmentPagerAdapter adapter;
    private final ViewGroup container;

    public StaleFragmentRemover(LazyFragmentPagerAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public Unit invoke(FragmentInfo info) {
        adapter.removeFragment(container, info.getData(), info.getFragment());
        return Unit.INSTANCE;
    }
}
