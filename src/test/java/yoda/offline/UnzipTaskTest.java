package yoda.offline;

import static org.junit.Assert.*;

import com.kwai.yoda.YodaError;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import offline.OfflinePackageRequestInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnzipTaskTest {

    // A downloaded offline package is unpacked into its package directory, and nothing of the package
    // installed before survives; a zip that does not unpack fails the install with UNZIP_ERROR.
    @Test
    public void aPackageZipReplacesTheInstalledFilesAndABrokenZipFailsWithUnzipError() throws Exception {
        OfflinePackageHandler handler = new OfflinePackageHandler();
        File zip = handler.getZipFile("hyZip", "WRITE");
        File pkg = handler.getPackageFile("hyZip", "WRITE");
        pkg.mkdirs();
        write(new File(pkg, "stale.js"), "old");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html>".getBytes(StandardCharsets.UTF_8));
        }

        File installed = new UnzipTask<>(handler, new OfflinePackageRequestInfo("hyZip")).call();
        assertEquals(pkg.getAbsolutePath(), installed.getAbsolutePath());
        assertEquals("<html>", new String(Files.readAllBytes(new File(pkg, "index.html").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(pkg, "stale.js").exists());

        write(zip, "not a zip");
        try {
            new UnzipTask<>(handler, new OfflinePackageRequestInfo("hyZip")).call();
            fail("a broken zip must not install");
        } catch (YodaError e) {
            assertEquals("UNZIP_ERROR", e.getCode());
        }
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
