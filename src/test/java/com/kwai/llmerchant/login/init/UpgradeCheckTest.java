package com.kwai.llmerchant.login.init;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.kwai.ksquan.R;
import com.velbeno.upgrade.impl.UpgradeDialog;
import com.velbeno.upgrade.impl.UpgradeManager;

import java.nio.file.Files;
import java.util.Map;

import appcontext.AppContextHolder;
import localserver.LocalServer;
import start.StartApp;
import upgrade.core.UpgradeDownloader;
import upgrade.flow.ActivityProvider;
import upgrade.flow.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {

    // The start's check finds the served release newer than the manifest's version: the upgrade dialog shows over the
    // home screen with the release's title and message; its start button downloads the package from the local server,
    // and the next tap hands the downloaded file to the installer.
    @Test
    public void aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        Activity home = StartApp.launch("");
        UpgradeDialog dialog = check();
        assertEquals("New version 1.11.0", ((TextView) dialog.findViewById(R.id.upgrade_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.upgrade_message)).getText().toString().startsWith("Faster start"));

        dialog.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        UpgradeManager manager = ((UpgradeDownloader) dialog.controller).manager;
        for (long end = System.currentTimeMillis() + 10_000; manager.status != 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, manager.status);
        assertArrayEquals(LocalServer.class.getResourceAsStream("release.apk").readAllBytes(),
                Files.readAllBytes(dialog.packageFile.toPath()));

        // FileProvider keeps the roots it read first for the process; each test here has a data folder of its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        dialog.startButton.performClick();
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith(dialog.packageFile.getName()));
    }

    // A release that is not newer than the app's version shows no dialog; nor does a check the server fails (a client
    // that sends no version), and the home screen goes on. The checks share one activity tracker.
    @Test
    public void noDialogForAReleaseThatIsNotNewerNorForAServerError() throws Exception {
        Activity home = StartApp.launch("");
        AppContextHolder.VERSION = LocalServer.start().upgrade.version();
        assertNull(check());
        ActivityProvider tracker = AppContext.activityProvider;
        AppContextHolder.VERSION = "";
        assertNull(check());
        assertSame(tracker, AppContext.activityProvider);
        assertFalse(home.isFinishing());
    }

    /** Runs the start's check (UpgradeCheckTask) against the local server; the upgrade dialog it shows, if any. */
    private static UpgradeDialog check() throws Exception {
        LocalServer server = LocalServer.start();
        long asked = server.lastAnswered();
        UpgradeCheckTask.INSTANCE.run();
        for (long end = System.currentTimeMillis() + 10_000; server.lastAnswered() == asked && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        assertTrue(server.lastAnswered() > asked);
        StartApp.settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown instanceof UpgradeDialog && shown.isShowing() ? (UpgradeDialog) shown : null;
    }
}
