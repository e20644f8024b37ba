package app.util5;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Md5CalculatorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void hashesFileContentAndAnswersEmptyForMissingFiles() throws Exception {
        File file = folder.newFile("a.txt");
        Files.write(file.toPath(), new byte[] {'a', 'b', 'c'});
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Calculator.INSTANCE.computeMd5(file));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Calculator.INSTANCE.computeMd5(folder.newFile("empty")));
        assertEquals("", Md5Calculator.INSTANCE.computeMd5(new File(folder.getRoot(), "missing")));
        assertEquals("", Md5Calculator.INSTANCE.computeMd5(null));
    }
}
