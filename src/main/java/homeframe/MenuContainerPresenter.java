package homeframe;

import android.view.View;

import app.slidepanel.MenuInflateListener;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.FutureTask;

import menu.MenuHelper;

import relay.Relays;

/** The home side menu: its view is inflated off the main thread and attached into the sliding pane. */
public class MenuContainerPresenter extends MenuHelper {
    public boolean attached;
    public MenuInflateListener inflateListener;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Relays<Object> stateRelay = Relays.create();
    public View menuView;
    public PresenterV2 menuPresenter;
    public FutureTask<?> inflateTask;

    public void onContentDetached() {
    }
}
