package handling;

import android.app.Activity;

import io.reactivex.Observable;
import request.QRCodeRequest;

/**
 * Acts on the text of a scanned code (served by the service locator under -1601389315).
 */
public interface QRCodeResultHandler {
    Observable<Boolean> handle(Activity activity, QRCodeRequest request);
}
