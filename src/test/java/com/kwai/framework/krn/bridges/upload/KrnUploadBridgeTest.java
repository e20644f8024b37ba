package com.kwai.framework.krn.bridges.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnUploadBridgeTest {

    private final List<List<Object>> settled = new ArrayList<>();

    private Promise promise() {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>(Arrays.asList(args));
                    call.add(0, method.getName());
                    settled.add(call);
                    return null;
                });
    }

    // JS's upload call (its arrays arrive as lists, as a native map hands them on): params without a token are refused (1002); a good call hands the files to the uploader,
    // whose failed end (no upload service on this machine) settles the promise as failed (1003).
    @Test
    public void uploadRefusesBadParamsAndReportsTheUploadsEnd() throws Exception {
        KrnUploadBridge bridge = new KrnUploadBridge(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        File file = File.createTempFile("upload", ".jpg");

        bridge.upload(JavaOnlyMap.of("filePaths", Arrays.asList(file.getPath())), promise());
        assertEquals(Arrays.asList("reject", "1002", "params parse error"), settled.get(0));

        bridge.upload(JavaOnlyMap.of("filePaths", Arrays.asList(file.getPath()), "token", "t1",
                "httpEndPoint", Arrays.asList("localhost")), promise());
        assertEquals(2, settled.size());
        assertEquals("reject", settled.get(1).get(0));
        assertEquals("1003", settled.get(1).get(1));
        assertTrue(((String) settled.get(1).get(2)).startsWith("upload failed,status is Fail"));
    }
}
