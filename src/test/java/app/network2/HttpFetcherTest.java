package app.network2;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpFetcherTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    // A text fetch reads the whole document at the URL as UTF-8, through the connection the
    // fetcher opens itself: its accept-language asked of the served device info, 10 s to connect,
    // 60 s to read, no cache. A URL with no scheme opens no connection.
    @Test
    public void aDocumentIsReadWholeAsUtf8ThroughTheFetchersConnection() throws Exception {
        File page = folder.newFile("page.txt");
        String text = "Grüße, 世界\nsecond line";
        Files.write(page.toPath(), text.getBytes(StandardCharsets.UTF_8));
        String url = page.toURI().toString();

        assertEquals(text, HttpFetcher.fetchText(url));

        URLConnection connection = HttpFetcher.openConnection2(url);
        assertEquals(10000, connection.getConnectTimeout());
        assertEquals(60000, connection.getReadTimeout());
        assertFalse(connection.getUseCaches());

        assertNull(HttpFetcher.openConnection2("page.txt"));
    }
}
