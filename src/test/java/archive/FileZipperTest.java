package archive;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileZipperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // "log" and ".log" both go in as "logs/log" (the leading dot is dropped); the second gets a
    // count, and the archive holds both.
    @Test
    public void aFolderWithTwoFilesOfOneNameIsZippedWhole() throws Exception {
        File dir = folder.newFolder("logs");
        Files.write(new File(dir, "log").toPath(), "a".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, ".log").toPath(), "b".getBytes(StandardCharsets.UTF_8));

        FileZipper.compressToZip(dir);

        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(dir.getPath() + ".zip"))) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                names.add(entry.getName());
            }
        }
        Collections.sort(names);
        assertEquals(2, names.size());
        assertEquals("logs/log", names.get(0));
        assertEquals("logs/log(1)", names.get(1));
    }
}
