package krnview;

import android.content.Context;
import android.view.View;

/** Creates the view that runs a KRN page; the KRN plugin provides it. */
public interface KrnViewFactory {
    View createView(Context context, boolean async);
}
