package presenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import context.PresenterContext;
import creator.PresenterCreator;

public class BasePresenter<T> extends PresenterV2 {
    public PresenterContext<?> presenterContext;
    public PresenterCreator<T> presenterCreator;

    public BasePresenter() {
    }

    public BasePresenter(PresenterContext<?> presenterContext, PresenterCreator<T> presenterCreator) {
        this.presenterContext = presenterContext;
        this.presenterCreator = presenterCreator;
    }
}
