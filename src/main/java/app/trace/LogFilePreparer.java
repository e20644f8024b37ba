package app.trace;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.kwai.framework.activitycontext.ActivityContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** On the main thread, saves a screenshot (PNG) of the top screen into the given log file. */
public final class LogFilePreparer implements Runnable {
    public final File screenshotFile;

    public LogFilePreparer(File screenshotFile) {
        this.screenshotFile = screenshotFile;
    }

    @Override
    public void run() {
        Activity activity = ActivityContext.getInstance().getTopActivity();
        View view = activity == null ? null : activity.getWindow().peekDecorView();
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(screenshotFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            screenshotFile.delete();
        } finally {
            bitmap.recycle();
        }
    }
}
