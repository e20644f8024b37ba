package com.velbeno.gifshow.share.init;

import static org.junit.Assert.*;

import android.net.Uri;

import app.layout.util.ShareFileUtil;
import share.panel.ShareSdk;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ForwardInitModuleTest {

    // The start sets up the share SDK with the app and its file provider: a file to share goes out as
    // a content uri of that provider (the manifest must declare it).
    @Test
    public void theStartLetsSharedFilesGoOutThroughTheFileProvider() {
        assertNotNull(ShareSdk.INSTANCE.getAppContext());
        // FileProvider keeps the roots it read first for the process; each test has folders of its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Uri uri = ShareFileUtil.toUri(new File(ShareFileUtil.getShareCacheDir(), "cover.jpg"));
        assertEquals("content", uri.getScheme());
        assertEquals("com.kwai.ksquan.fileprovider", uri.getAuthority());
    }
}
