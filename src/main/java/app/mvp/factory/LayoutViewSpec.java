/*
 * A ViewPresenterSpec whose view comes from the layout resource id returned by getLayoutId.
 */
package app.mvp.factory;

import android.view.View;
import android.view.ViewGroup;

public interface LayoutViewSpec extends ViewPresenterSpec {
    int getLayoutId();

    @Override
    View createView(ViewGroup viewGroup);
}
