package app.hybrid;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import magic.player.EvdeLiaService;
import postbridgeapi.EvdeLiaParams;

/** Once the face service is loaded, fetches the page's face so that it is ready when used. */
public class PreloadEvdeLiaCallback implements Consumer<EvdeLiaService> {
    public final EvdeLiaParams params;

    public PreloadEvdeLiaCallback(EvdeLiaParams params) {
        this.params = params;
    }

    @Override
    public void accept(EvdeLiaService service) {
        service.fetchFaces(null, params.mEvdeLiaId, null).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
