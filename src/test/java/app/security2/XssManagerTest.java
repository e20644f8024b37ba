package app.security2;

import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XssManagerTest {

    private static void pushKeywords(String json) {
        JsonObject config = new JsonObject();
        config.add("yoda_url_xss_logger_feature_list", JsonParser.parseString(json));
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }

    private static String check(String url) {
        SecurityCheckConfig result = XssManager.INSTANCE.getXssCheckInfo(url);
        return result.result + " " + result.matchXss + " " + result.encodeType;
    }

    @After
    public void tearDown() {
        pushKeywords("[]");
    }

    // The web page's load report carries an XSS check of the page url against the keyword list that
    // the switch config pushes: a keyword found as written, after one or two rounds of url, HTML,
    // unicode, hex or octal decoding, in any letter case, flags the url with the stage that found it.
    @Test
    public void aPushedKeywordIsFoundThroughEachEncoding() {
        assertEquals("false null null", check("https://m.example.test/a?q=%3Cscript%3E"));

        pushKeywords("[\"<script\",\"javascript:\"]");
        assertEquals("true <script url", check("https://m.example.test/a?q=<SCRIPT>"));
        assertEquals("true javascript: url", check("https://m.example.test/a?next=JavaScript:alert(1)"));
        assertEquals("true <script url_encode", check("https://m.example.test/a?q=%253Cscript%253E"));
        assertEquals("true <script html_encode", check("https://m.example.test/a?q=&amp;lt;script&amp;gt;"));
        assertEquals("true <script unicode", check("https://m.example.test/a?q=\\u003cscript"));
        assertEquals("true <script hex", check("https://m.example.test/a?q=\\x3cscript"));
        assertEquals("true <script octal", check("https://m.example.test/a?q=\\074script"));
        // A malformed escape stops only the url stage; the later stages still decode.
        assertEquals("true <script hex", check("https://m.example.test/a?bad=%zz&q=\\x3cscript"));
        assertEquals("false null null", check("https://m.example.test/a?q=scripted"));
        assertEquals("false null null", check(null));
    }
}
