package krnapi;

import android.view.View;
import android.view.ViewGroup;

/** The loading and error views a KRN page shows while it is not on screen. */
public interface StateView {

    View createErrorView(ViewGroup parent);
}
