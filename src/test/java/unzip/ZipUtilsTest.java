package unzip;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File zip(String... names) throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                if (!name.endsWith("/")) {
                    out.write(name.getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void extractsFilesIntoMissingParentDirectories() throws Exception {
        File dest = folder.newFolder("out");
        ZipUtils.INSTANCE.unzip(zip("d/", "a/b/c.txt"), dest);
        assertTrue(new File(dest, "d").isDirectory());
        assertEquals("a/b/c.txt", new String(Files.readAllBytes(new File(dest, "a/b/c.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void refusesEntriesThatClimbOutAndEmptyArchives() throws Exception {
        File dest = folder.newFolder("out");
        try {
            ZipUtils.INSTANCE.unzip(zip("../evil.txt"), dest);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(new File(folder.getRoot(), "evil.txt").exists());
        try {
            ZipUtils.INSTANCE.unzip(zip(), dest);
            fail();
        } catch (ZipException expected) {
        }
    }
}
