package app.ui.factory;

import android.view.View;

public interface ViewHost {
    View buildView();
}
