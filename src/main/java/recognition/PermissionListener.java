package recognition;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.List;

/**
 * The page's file chooser, told by the face recognition activity how its permission requests and
 * picker results came back.
 */
public interface PermissionListener {
    void onPermissionsDenied(List<String> deniedPermissions);

    void openFileChooser(String acceptType, boolean multiple, ValueCallback<Uri[]> filePathCallback, ValueCallback<Uri> uploadMessage);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
