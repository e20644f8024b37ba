/*
 * Passes activity results on to the QQ SDK. doShare registers an instance of this class in
 * ShareConfig, and each call hands the result to Tencent.onActivityResultData along with the share
 * listener.
 */
package qqshare;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.tencent.tauth.Tencent;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActivityResultHandler extends Lambda implements Function3 {
    public final ShareUiListener listener;

    public ActivityResultHandler(ShareUiListener shareUiListener) {
        super(3);
        this.listener = shareUiListener;
    }

    @Override
    public Object invoke(Object requestCode, Object resultCode, Object intent) {
        // Unboxes the generic arguments, calls the typed overload and returns Unit.
        invoke(((Number) requestCode).intValue(), ((Number) resultCode).intValue(), (Intent) intent);
        return Unit.INSTANCE;
    }

    public final void invoke(int requestCode, int resultCode, @Nullable Intent intent) {
        if (PatchProxy.applyVoidIntIntObject(ActivityResultHandler.class, "1", this,  requestCode, resultCode, intent)) {
            return;
        }
        Tencent.onActivityResultData(requestCode, resultCode, intent, this.listener);
        // For request code 10100 with one of the four listed result codes, the intent also goes to
        // Tencent.handleResultData with the same listener.
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103 || resultCode == 11104) {
                Tencent.handleResultData(intent, this.listener);
            }
        }
    }
}
