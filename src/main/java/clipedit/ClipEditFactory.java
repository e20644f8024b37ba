package clipedit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.link.UriIntentFactory;

import handling.QRCodeResultHandler;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;
import plugin3.ServiceLocator;
import request.QRCodeRequest;
import scan.LoadingDialogHelper;
import scan.MaskEvent;

/**
 * The scan result handler, under the name that the generated service table gives -1601389315.
 * A link that the app's router opens is opened and the scan page closes; any other text is shown
 * over the preview through the page's "KEY_SHOW_MASK" subject. Either way the loading dialog goes.
 */
public class ClipEditFactory implements QRCodeResultHandler {
    /** Texts longer than this are shown in the smaller size. */
    public static final int ZOOM_OUT_LENGTH = 100;

    @Override
    public Observable<Boolean> handle(Activity activity, QRCodeRequest request) {
        return Observable.fromCallable(() -> {
            String text = request.mQRCodeResult;
            Uri uri = text == null ? null : Uri.parse(text.trim());
            Intent intent = uri == null || uri.getScheme() == null ? null
                    : ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(activity, uri);
            activity.runOnUiThread(() -> {
                ((LoadingDialogHelper) ServiceLocator.get(1248254491)).dismiss(activity);
                if (intent != null) {
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                Subject mask = request.mQRCodeSubjects == null ? null : request.mQRCodeSubjects.get("KEY_SHOW_MASK");
                if (mask != null) {
                    mask.onNext(new MaskEvent(text, text != null && text.length() > ZOOM_OUT_LENGTH));
                }
            });
            return intent != null;
        });
    }
}
