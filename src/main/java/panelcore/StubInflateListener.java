package panelcore;

import android.view.View;
import android.view.ViewStub;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;

/**
 * Hands the view inflated from a tabs panel's extra stub (its title row) to the panel's view
 * subject, where the panel's presenters pick it up.
 */
public class StubInflateListener implements ViewStub.OnInflateListener {

    public final TabsPanelHostFragment fragment;

    public StubInflateListener(TabsPanelHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        fragment.viewSubject.onNext(inflated);
    }
}
