package stateview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import krnapi.StateView;

import launch.RnLaunchModel;

/** The default state view of a KRN page: an error text that retries on click. */
public class StateViewManager implements StateView {
    public final RnLaunchModel model;
    public final View.OnClickListener retryListener;
    public final View.OnClickListener closeListener;

    public StateViewManager(RnLaunchModel model, View.OnClickListener retryListener, View.OnClickListener closeListener) {
        this.model = model;
        this.retryListener = retryListener;
        this.closeListener = closeListener;
    }

    @Override
    public View createErrorView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setText(android.R.string.dialog_alert_title);
        view.setOnClickListener(retryListener);
        return view;
    }
}
