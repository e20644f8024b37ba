package krnapi;

import android.view.View;
import android.view.ViewGroup;

/** The error view a KRN page shows while it is not on screen. */
public interface StateView {
    View createErrorView(ViewGroup parent);
}
