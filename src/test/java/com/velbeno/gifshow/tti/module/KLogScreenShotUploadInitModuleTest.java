package com.velbeno.gifshow.tti.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotManager;

import java.io.File;
import java.nio.file.Files;

import app.files.ClientFiles;
import appcontext.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KLogScreenShotUploadInitModuleTest {
    // Run from the init list (debug builds), the module takes each screenshot that the screenshot monitor posts and
    // copies it into the log folder, where the debug log upload finds it.
    @Test
    public void aScreenshotIsCopiedIntoTheLogFolder() throws Exception {
        // The manager is one per process: a log-out in an earlier test turned its handling off.
        ScreenshotManager.getInstance().enabled = true;
        new KLogScreenShotUploadInitModule().execute();
        File shot = new File(AppContextHolder.getContext().getCacheDir(), "Screenshot_1.png");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(shot.toPath(), image);

        ScreenshotManager.getInstance().handleScreenshot(AppContextHolder.getContext(), Uri.fromFile(shot), true);

        File copy = new File(ClientFiles.logDir, "screenshot");
        for (int i = 0; i < 100 && copy.length() < image.length; i++) {
            Thread.sleep(50);
        }
        assertTrue(copy.exists());
        assertArrayEquals(image, Files.readAllBytes(copy.toPath()));
    }
}
