package mvp;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public class PresenterViewPair {
    public final View view;
    public final PresenterV2 presenter;

    public PresenterViewPair(View view, PresenterV2 presenter) {
        this.view = view;
        this.presenter = presenter;
    }
}
