package yoda.offline;

import static org.junit.Assert.*;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import app.fensanor.CachedWebResponse;
import app.fensanor.MatchedResult;
import app.fensanor.ResourceResponse;
import app.fensanor.WebRequestInfo;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import offline.MatchInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineFileMatcherTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void push(String key, String json) {
        JsonObject config = new JsonObject();
        config.add(key, JsonParser.parseString(json));
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }

    private static String body(CachedWebResponse response) throws Exception {
        try {
            return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            response.getData().close();
        }
    }

    // A served file keeps the manifest's charset as its encoding, and with range support on a
    // ranged request gets exactly the asked bytes: "2-4" the middle, "-3" the last three.
    @Test
    public void aServedFileKeepsItsCharsetAndARangeGetsItsOwnBytes() throws Exception {
        File file = tmp.newFile("page.html");
        Files.write(file.toPath(), "0123456789".getBytes(StandardCharsets.UTF_8));
        ResourceResponse manifest = new ResourceResponse();
        manifest.status = 200;
        manifest.contentType = "text/html; charset=utf-8";
        OfflineFileMatcher matcher = new OfflineFileMatcher("hyRange");

        CachedWebResponse whole = matcher.createResponse(file, null, manifest, null, "hyRange");
        assertEquals("utf-8", whole.getEncoding());
        assertEquals("0123456789", body(whole));

        push("offline_range_enable", "true");
        try {
            WebRequestInfo request = new WebRequestInfo(Uri.parse("https://a.com/page.html"), Map.of("Range", "bytes=2-4"));
            CachedWebResponse middle = matcher.createResponse(file, request, manifest, null, "hyRange");
            assertEquals(206, middle.getStatusCode());
            assertEquals("234", body(middle));

            request.headers = Map.of("Range", "bytes=-3");
            CachedWebResponse tail = matcher.createResponse(file, request, manifest, null, "hyRange");
            assertEquals("bytes 7-9/10", tail.getResponseHeaders().get("Content-Range"));
            assertEquals("789", body(tail));
        } finally {
            push("offline_range_enable", "false");
        }
    }

    // A URL naming a directory of the package is served its index page.
    @Test
    public void aDirectoryUrlIsServedItsIndexPage() throws Exception {
        File dir = tmp.newFolder("pkg");
        File index = new File(dir, "a.com/docs/index.html");
        index.getParentFile().mkdirs();
        Files.write(index.toPath(), "<html>".getBytes(StandardCharsets.UTF_8));
        MatchInfo info = new MatchInfo("hyIndex");
        info.fileMap = new HashMap<>(Map.of("a.com/docs/index.html", new ResourceResponse()));

        Pair<File, ResourceResponse> match = new OfflineFileMatcher("hyIndex")
                .matchFileInDirectory(Uri.parse("https://a.com/docs/"), "a.com", "/docs/", dir, info);
        assertNotNull(match);
        assertEquals(index.getAbsolutePath(), match.getFirst().getAbsolutePath());
    }

    // A manifest entry without a response, for a file of the package, maps to a result that
    // carries only its key instead of failing the package's responses.
    @Test
    public void anEntryWithoutAResponseMapsToItsKeyOnly() throws Exception {
        File dir = tmp.newFolder("pkg2");
        Files.write(new File(dir, "a.js").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        OfflineFileMatcher2<Object, Object> matcher2 =
                new OfflineFileMatcher2<>(new OfflineFileMatcher("hyNull"), false, false, false, false, false);
        OfflineResponseMapper<Object, Object> mapper = new OfflineResponseMapper<>(matcher2, new MatchInfo("hyNull"),
                dir, null, new Ref.ObjectRef<>(), new Ref.ObjectRef<>());

        MatchedResult result = (MatchedResult) mapper.apply(new AbstractMap.SimpleEntry<String, Object>("a.js", null));
        assertArrayEquals(new String[] {"a.js"}, result.getNeedInjectUrls());
        assertNull(result.getDatas());
        assertFalse(ContentTypeFilter.INSTANCE.test(new AbstractMap.SimpleEntry<String, Object>("a.js", null)));
    }
}
