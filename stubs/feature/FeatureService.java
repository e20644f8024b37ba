// Stands in for the Eve SDK's feature service: updater is the stream of the user's profile features (a Base64 ItemList) from the eve feature server; no such server runs here, so it completes without one.
package feature;

import evecontext.EveContext;
import io.reactivex.Observable;

public class FeatureService {
    public final EveContext eveContext;

    public FeatureService(EveContext eveContext) {
        this.eveContext = eveContext;
    }

    public Observable<String> getUpdater() {
        return Observable.empty();
    }
}
