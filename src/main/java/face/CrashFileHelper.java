/*
 * Turns a list of raw NV21 camera frames into rotated, downsampled JPEGs and writes each one as an
 * entry of a zip at the given file. Each frame goes from NV21 bytes to a quality-60 JPEG, then
 * through a bounds-only decode to pick a sample size, a sampled decode and a rotation, and is
 * re-encoded by DataUtils.bitmapToJpeg before being zipped. A failure inside one frame is recorded
 * through RecordService and only that frame is dropped, while an IOException from zip writing
 * propagates after the stream is closed.
 */
package face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.dtf.face.log.RecordService;
import app.face.model.DataUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CrashFileHelper {
    public static void writeFrames(ArrayList<ByteBuffer> list, File file, int width, int height, int rotation) throws IOException {
        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        try {
        for(int i = 0; i < list.size(); ++i) {
            // Names follow the list index, so dropped frames leave gaps; for example, a null at
            // index 1 gives frame_0.jpeg and then frame_2.jpeg.
            String fileName = "frame_" + i + ".jpeg";
            ByteBuffer frame = list.get(i);
            if(frame == null) {
                continue;
            }
            Bitmap bitmap = null;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // Uses the whole backing array, so the buffer must be array-backed and hold
                // width*height NV21 data; a direct buffer throws here and is caught below.
                byte[] bytes = frame.array();
                YuvImage yuvimage = new YuvImage(bytes, ImageFormat.NV21, width, height, null);
                yuvimage.compressToJpeg(new Rect(0, 0, width, height), 60, baos);
                byte[] jpgBytes = baos.toByteArray();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeByteArray(jpgBytes, 0, jpgBytes.length, options);
                // Asks for a sample size aimed at half the decoded width and height, so the second
                // decode yields a smaller bitmap.
                options.inSampleSize = KrnDynamicHostView.calculateInSampleSize(options, options.outWidth / 2, options.outHeight / 2);

                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;

                Bitmap decoded = BitmapFactory.decodeByteArray(jpgBytes, 0, jpgBytes.length, options);
                if (decoded == null) {
                    // The continue inside the try still runs the finally, so baos is closed.
                    continue;
                }
                Matrix matrix = new Matrix();
                matrix.setRotate(rotation);

                Bitmap newBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, false);
                // createBitmap can return the source bitmap itself, so the source is recycled only
                // when a new bitmap was made.
                if (decoded != newBitmap && !decoded.isRecycled()) {
                    decoded.recycle();
                }
                bitmap = newBitmap;
            } catch (Throwable e) {
                RecordService.getInstance().recordException(e);
            } finally {
                DataUtils.closeOutput(baos);
            }

            if (bitmap != null && !bitmap.isRecycled()) {
                byte[] bytes = DataUtils.bitmapToJpeg(bitmap);
                if (bytes != null && bytes.length > 0) {
                    zipOutputStream.putNextEntry(new ZipEntry(fileName));
                    zipOutputStream.write(bytes, 0, bytes.length);
                    zipOutputStream.flush();
                    zipOutputStream.closeEntry();
                }
                if (!bitmap.isRecycled()) {
                    try {
                        bitmap.recycle();
                    } catch (Throwable e) {}
                }
            }
        }
        } finally {
        zipOutputStream.close();
        }
    }
}
