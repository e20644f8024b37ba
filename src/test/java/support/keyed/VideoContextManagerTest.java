package support.keyed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoContextManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // Two large videos that differ only near their end get different keys, so one's metadata
    // never replaces the other's.
    @Test
    public void largeFilesThatDifferAtTheEndGetDifferentKeys() throws Exception {
        byte[] data = new byte[700_000];
        File first = tmp.newFile("a.mp4");
        Files.write(first.toPath(), data);
        data[data.length - 1] = 1;
        File second = tmp.newFile("b.mp4");
        Files.write(second.toPath(), data);

        assertNotEquals(VideoContextManager.fileKey(first), VideoContextManager.fileKey(second));
    }
}
