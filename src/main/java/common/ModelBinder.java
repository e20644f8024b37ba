package common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Binds a fragment's models to the presenter its listener makes: the presenter is created on the
 * fragment's view, bound to the models, and destroyed with the fragment's view.
 */
public class ModelBinder {

    /**
     * Makes the presenter that the models are bound to.
     */
    public interface Listener {
        @NonNull
        PresenterV2 createPresenter();
    }

    public final Fragment fragment;

    public final Listener listener;

    public PresenterV2 presenter;

    public ModelBinder(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public PresenterV2 bind(Object[] models) {
        presenter = listener.createPresenter();
        presenter.setActivity(fragment.getActivity());
        presenter.create(fragment.getView());
        presenter.bind(models);
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                presenter.destroy();
            }
        });
        return presenter;
    }
}
