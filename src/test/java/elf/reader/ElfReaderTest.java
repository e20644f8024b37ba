package elf.reader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElfReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String failure(byte[] head) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), head);
        try (ElfReader reader = new ElfReader(file)) {
            reader.readNeededLibraries();
            return "none";
        } catch (RuntimeException e) {
            return e.getClass().getSimpleName();
        }
    }

    @Test
    public void rejectsWrongMagicAndUnknownClassAndMissingFiles() throws Exception {
        assertEquals("IllegalArgumentException", failure(new byte[] {0x7f, 'E', 'L', 'X', 1, 1, 0, 0}));
        assertEquals("IllegalStateException", failure(new byte[] {0x7f, 'E', 'L', 'F', 3, 1, 0, 0}));
        try {
            new ElfReader(new File(folder.getRoot(), "missing.so"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
