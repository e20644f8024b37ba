package realshow;

import com.kwai.component.homepage_interface.homeitemfragment.presenter.HomeItemRecoRealShowPresenter;

import io.reactivex.functions.Consumer;
import photoevent.PhotoListEvent;

/** On a changed photo list, has the presenter report what is visible again. */
public final class RealShowEventConsumer implements Consumer<PhotoListEvent> {
    public final HomeItemRecoRealShowPresenter presenter;

    public RealShowEventConsumer(HomeItemRecoRealShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(PhotoListEvent event) {
        presenter.onVisibilityChanged();
    }
}
