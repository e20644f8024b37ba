package ba3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.refer.ReferConfig;
import app.refer.ReferInfo;
import app.refer.ReferUtil;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;

public class RedundancyTrackingClientFactoryTest {

    private final Supplier<ReferConfig> savedSource = ReferUtil.sConfigSource;

    @After
    public void restoreSource() {
        ReferUtil.sConfigSource = savedSource;
    }

    // With refer on, the social API client sends a request's refer trace as "referInfo", except on
    // black-listed paths.
    @Test
    public void theReferTraceGoesAlongExceptOnBlackListedPaths() throws Exception {
        ReferConfig config = new ReferConfig();
        config.mEnable = true;
        config.sBlackList = Collections.singletonList("/rest/n/relation/fol");
        ReferUtil.sConfigSource = Suppliers.ofInstance(config);
        List<HttpUrl> sent = new ArrayList<>();
        OkHttpClient client = new RedundancyTrackingClientFactory(null, null).createClientBuilder(10)
                .addInterceptor(chain -> {
                    sent.add(chain.request().url());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(null, "")).build();
                }).build();
        ReferInfo refer = new ReferInfo();
        refer.referInfo = "HOME#PROFILE";

        client.newCall(new Request.Builder().url("http://localhost/rest/n/user/profile?a=1").tag(ReferInfo.class, refer).build()).execute();
        client.newCall(new Request.Builder().url("http://localhost/rest/n/relation/fol").tag(ReferInfo.class, refer).build()).execute();

        assertEquals("HOME#PROFILE", sent.get(0).queryParameter("referInfo"));
        assertEquals("1", sent.get(0).queryParameter("a"));
        assertNull(sent.get(1).queryParameter("referInfo"));
    }
}
