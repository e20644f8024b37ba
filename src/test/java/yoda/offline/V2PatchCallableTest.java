package yoda.offline;

import static org.junit.Assert.*;

import com.kwai.yoda.offline.log.NotPatchCodeEnum;
import com.kwai.yoda.offline.log.PatchFailError;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import fileutil.FileUtils;
import offline.OfflinePackageRequestInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class V2PatchCallableTest {

    // A v2 patch adds and removes the files its meta.json lists in the installed package; a file
    // whose md5 does not match fails the patch with V2_PATCH_FAIL and leaves the package as it was.
    // The patch file is gone either way.
    @Test
    public void aPatchChangesThePackageOnlyWhenEveryFileChecks() throws Exception {
        OfflinePackageHandler handler = new OfflinePackageHandler();
        File pkg = handler.getPackageFile("hy1", "WRITE");
        pkg.mkdirs();
        write(new File(pkg, "index.html"), "<html>");
        write(new File(pkg, "old.js"), "old");
        File patch = handler.getPatchFile("hy1", "YODA_PATCH");

        writePatch(patch, "0000");
        try {
            new V2PatchCallable<>(handler, new OfflinePackageRequestInfo("hy1")).call();
            fail();
        } catch (PatchFailError e) {
            assertEquals(NotPatchCodeEnum.V2_PATCH_FAIL, e.errorType);
        }
        assertFalse(patch.exists());
        assertTrue(new File(pkg, "old.js").exists());
        assertFalse(new File(pkg, "new.js").exists());

        File added = new File(pkg.getParentFile(), "new.js");
        write(added, "new");
        writePatch(patch, FileUtils.computeMd5(added));
        new V2PatchCallable<>(handler, new OfflinePackageRequestInfo("hy1")).call();
        assertFalse(patch.exists());
        assertEquals("new", new String(Files.readAllBytes(new File(pkg, "new.js").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(pkg, "old.js").exists());
        assertTrue(new File(pkg, "index.html").exists());
    }

    private static void writePatch(File patch, String md5) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(patch))) {
            zip.putNextEntry(new ZipEntry("meta.json"));
            zip.write(("{\"diffFiles\":[{\"operation\":\"ADD\",\"newFile\":\"new.js\",\"patchedFile\":\"new.js\",\"md5\":\"" + md5
                    + "\"},{\"operation\":\"REMOVE\",\"oldFile\":\"old.js\"}]}").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("new.js"));
            zip.write("new".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
