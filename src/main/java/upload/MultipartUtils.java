package upload;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/** Multipart form parts made from a file or a content uri. */
public final class MultipartUtils {
    private MultipartUtils() {
    }

    public static MultipartBody.Part fromFile(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    public static MultipartBody.Part fromUri(String name, Context context, Uri uri) {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            byte[] bytes = Okio.buffer(Okio.source(stream)).readByteArray();
            String type = context.getContentResolver().getType(uri);
            return MultipartBody.Part.createFormData(name, uri.getLastPathSegment(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), bytes));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
