package commentlist;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbeno.gifshow.recycler.fragment.HeaderFooterAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Watches a comment list and, each time a scroll comes to rest, emits the data index of the
 * first visible comment (adapter position less the header count).
 */
public class CommentListPresenter extends RecyclerView.OnScrollListener {

    /**
     * The data index of the first comment in view once the list has settled.
     */
    public static final class PositionEvent {
        public final int position;

        public PositionEvent(int position) {
            this.position = position;
        }
    }

    public final PublishSubject<PositionEvent> positionEvents = PublishSubject.create();

    public Observable<PositionEvent> observePositions() {
        return positionEvents;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int headerCount = recyclerView.getAdapter() instanceof HeaderFooterAdapter
                ? ((HeaderFooterAdapter) recyclerView.getAdapter()).getHeaderCount() : 0;
        positionEvents.onNext(new PositionEvent(Math.max(0, first - headerCount)));
    }
}
