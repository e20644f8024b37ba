package detail.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import java.util.List;
import ui.binding.PresenterHost;

/**
 * A list item's holder: its view, the presenter bound to it, and where it is bound.
 */
public class CardView extends RecyclerView.ViewHolder {

    public interface OnViewClickListener {
        void onViewClick(View view, PresenterHost presenterHost);
    }

    public static final class BindingState {
        public int position = -1;
        public Object host;
        public Object attributes;
    }

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    public static OnViewClickListener defaultClickListener;

    public final PresenterV2 presenter;
    public final PresenterV2 data;
    public final BindingState bindingState = new BindingState();
    private boolean mCreated;

    public CardView(View itemView, PresenterV2 presenter) {
        super(itemView);
        this.presenter = presenter;
        this.data = presenter;
    }

    public void bind(List<Object> payloads) {
        if (!mCreated) {
            presenter.create(itemView);
            mCreated = true;
        }
        presenter.bind(payloads.toArray());
    }

    /** On attach to the window: a holder that was never bound gets its presenter created on its view. */
    public void attach() {
        if (!mCreated) {
            presenter.create(itemView);
            mCreated = true;
        }
    }
}
