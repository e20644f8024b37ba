/*
 * Builds a camera capture intent that carries a destination for the photo, and wraps the same
 * result in an RxJava Single for asynchronous callers. On Android Q and later the destination
 * comes from CameraUtils.createImageUri. On older versions it is a file from
 * CameraUtils.createImageFile, exposed through a FileProvider URI on N and later or a plain file
 * URI before that. createIntentAsync delegates to createIntent and turns a null result into an
 * error. Each method first asks PatchProxy for a replacement result and runs its own body only
 * when PatchProxyResult.class comes back.
 */
package album;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.album.core.CameraUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CameraIntentFactory implements AlbumIntentProvider {
    @Override
    @Nullable
    public Intent createIntent(@NotNull Activity activity, @NotNull String cameraType, @Nullable String tag) {
        // PatchProxyResult.class is the sentinel for no replacement; any other value is returned
        // as the intent without further checks.
        Object applyThreeRefs = PatchProxy.applyThreeRefs(activity, cameraType, tag, this, CameraIntentFactory.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Intent) applyThreeRefs;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        ComponentName resolveActivity = intent.resolveActivity(activity.getPackageManager());
        // When no installed app answers IMAGE_CAPTURE the method returns null, which is how
        // callers learn the camera is unavailable.
        if (resolveActivity == null) {
            return null;
        }
        Uri uri = null;
        String absolutePath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = CameraUtils.createImageUri(activity);
            // On Q and later the path extra holds the URI's string form, not a file path, and a
            // null URI becomes the text "null".
            absolutePath = String.valueOf(uri);
        } else {
            File createImageFile = CameraUtils.createImageFile(activity);
            // If the file cannot be created, uri and absolutePath stay null and the intent is
            // still returned with null extras.
            if (createImageFile != null) {
                // From N on, file URIs passed to other apps are rejected. The authority is the
                // package name plus ".provider", e.g. "com.example.app.provider", and it must
                // match a declared FileProvider.
                uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", createImageFile) : Uri.fromFile(createImageFile);
                absolutePath = createImageFile.getAbsolutePath();
            }
        }
        intent.putExtra("camera_photo_path", absolutePath);
        // "output" is the key the camera app reads as the destination for the full-size image.
        intent.putExtra("output", uri);
        // Lets the camera app write into the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    @NotNull
    public Single<Intent> createIntentAsync(@NotNull Activity activity, @NotNull String cameraType, @Nullable String tag) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(activity, cameraType, tag, this, CameraIntentFactory.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Single) applyThreeRefs;
        }
        // A second PatchProxy check, keyed to the interface's default implementation class, may
        // also supply the Single.
        Object applyFourRefs = PatchProxy.applyFourRefs(this, activity, cameraType, tag, null, AlbumIntentProvider.DefaultImpls.class, "1");
        if (applyFourRefs != PatchProxyResult.class) {
            return (Single) applyFourRefs;
        }
        Intent intent = createIntent(activity, cameraType, tag);
        // A null intent maps to an ActivityNotFoundException error, so subscribers see the missing
        // camera through onError.
        return intent != null ? Single.just(intent) : Single.<Intent>error(new ActivityNotFoundException("No activity handles image capture"));
    }
}
