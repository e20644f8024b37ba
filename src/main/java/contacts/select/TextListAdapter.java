/*
 * Shows a list of strings as text cards, one TextPresenter per card. Each presenter receives its
 * string by injection and writes it into the card's TextView in onBind. All view types share one
 * layout. doBindView must find the TextView before onBind sets its text.
 */
package contacts.select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.List;

import detail.binding.CardView;
import detail.binding.ItemAdapter;

import utility.ViewBinder;

import layout.LayoutInflaterUtil;

public class TextListAdapter extends ItemAdapter<String> {

    public TextListAdapter(List<String> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, TextListAdapter.class, "1")) {
            return;
        }
        // If PatchProxy handles construction, no list is set.
        setList(list);
    }

    @Override
    public CardView onCreatePresenterHolder(ViewGroup parent, int viewType) {
        Object apply = PatchProxy.applyObjectInt(TextListAdapter.class, "2", this, parent, viewType);
        if (apply != PatchProxyResult.class) {
            return (CardView) apply;
        }
        // Each holder gets its own TextPresenter, inflated from the same fixed layout id.
        return new CardView(LayoutInflaterUtil.inflate(parent, 2131559224), new TextPresenter());
    }

    public class TextPresenter extends PresenterV2 {
        public TextView textView;
        public String text;

        public TextPresenter() {
        }

        @Override
        public void doInject() {
            if (PatchProxy.applyVoid(this, TextPresenter.class, "1")) {
                return;
            }
            text = inject(String.class);
        }

        @Override
        public void doBindView(View rootView) {
            if (PatchProxy.applyVoidOneRefs(rootView, this, TextPresenter.class, "2")) {
                return;
            }
            // Looks up the TextView by the no_bind_phone id in the inflated card.
            textView = (TextView) ViewBinder.findView(rootView, R.id.no_bind_phone);
        }

        @Override
        public void onBind() {
            if (PatchProxy.applyVoid(this, TextPresenter.class, "3")) {
                return;
            }
            // The injected string is passed to setText as it is, null included.
            textView.setText(text);
        }

    }
}
