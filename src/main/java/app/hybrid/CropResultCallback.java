package app.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import activityresult.ActivityResultListener;
import app.bridge6.ResultCallback;
import appcontext.AppContextHolder;
import postbridgeapi.CropParams;

/** Answers the page with the cropped image in Base64; cancel is error 0 with the page's callback name. */
public class CropResultCallback implements ActivityResultListener {
    public final ResultCallback<Object> callback;
    public final CropParams params;

    public CropResultCallback(ResultCallback<Object> callback, CropParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri output = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || output == null) {
            callback.onError(0, params.mCallback, null);
            return;
        }
        try (InputStream in = AppContextHolder.getAppContext().getContentResolver().openInputStream(output)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, read);
            }
            HashMap<String, Object> result = new HashMap<>();
            result.put("result", 1);
            result.put("base64Image", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            callback.onSuccess(result);
        } catch (IOException | RuntimeException e) {
            callback.onError(-1, String.valueOf(e.getMessage()), null);
        }
    }
}
