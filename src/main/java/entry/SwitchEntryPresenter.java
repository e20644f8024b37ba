/*
 * Binds a switch row. It injects the SwitchEntryModel and a show-splitter flag, looks up the
 * title, checkmark, splitter and icon views, and on bind fills them from the model. onBind reads
 * fields that the other two methods set, so it must run after them.
 */
package entry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import utility.ViewBinder;

public class SwitchEntryPresenter extends PresenterV2 {
    public SwitchEntryModel entryModel;
    public TextView titleView;

    public ImageView iconView;

    public View checkoutView;
    public View splitterView;

    public boolean showSplitter;

    @Override
    public void onInject() {
        if (PatchProxy.applyVoid(this, SwitchEntryPresenter.class, "1")) {
            return;
        }
        entryModel = (SwitchEntryModel) inject("entry_model");
        showSplitter = (Boolean) inject("show_entry_holder_spliter");
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, SwitchEntryPresenter.class, "2")) {
            return;
        }
        titleView = (TextView) ViewBinder.findView(rootView, R.id.entry_text);
        checkoutView = ViewBinder.findView(rootView, R.id.entry_checkout);
        splitterView = ViewBinder.findView(rootView, R.id.entry_splitter);
        iconView = (ImageView) ViewBinder.findView(rootView, R.id.entry_icon);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, SwitchEntryPresenter.class, "3")) {
            return;
        }
        // An iconRes of 0 means no icon, so the view is hidden instead of loading a resource.
        if (entryModel.iconRes != 0) {
            iconView.setImageResource(entryModel.iconRes);
            iconView.setVisibility(View.VISIBLE);
        }else {
            iconView.setVisibility(View.GONE);
        }
        titleView.setText(entryModel.text);
        // The splitter is hidden on every bind.
        splitterView.setVisibility(View.GONE);
        // The checked state is shown through the view's selected state, so the layout's selectors
        // decide how a checked row looks.
        checkoutView.setSelected(entryModel.checked);
    }

}
