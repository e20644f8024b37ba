// Stand-in for a staggered grid layout manager that survives item decoration changes during layout: it catches the index errors a stale layout throws.
package androidx.recyclerview.widget;

public class DecoSafeStaggeredLayoutManager extends StaggeredGridLayoutManager {
    public DecoSafeStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
