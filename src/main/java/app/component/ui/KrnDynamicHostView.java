package app.component.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.kwai.page.component.ui.UIFrom;

import uiwidget.ComponentUi;

/**
 * Holds what a component's view is made from: its ui, the view or the ViewStub it inflates (with
 * the layout to inflate), or a provider that hands in the view; shortName names the component in
 * error messages.
 */
public class KrnDynamicHostView {

    public UIFrom from;

    public View view;

    public ViewStub stub;

    public int layoutId;

    public ViewProvider provider;

    public Context context;

    public ComponentUi ui;

    public String shortName;
}
