package com.kwai.framework.krn.bridges.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnUploadBridgeTest {

    private final List<List<Object>> settled = Collections.synchronizedList(new ArrayList<>());

    private Promise promise() {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>(Arrays.asList(args));
                    call.add(0, method.getName());
                    settled.add(call);
                    return null;
                });
    }

    /** What the promise got at index, once it has been settled (the uploader ends off the caller's thread). */
    private List<Object> settled(int index) throws InterruptedException {
        for (int wait = 0; wait < 200 && settled.size() <= index; wait++) {
            Thread.sleep(50);
        }
        return settled.get(index);
    }

    // JS's upload call (its arrays arrive as lists, as a native map hands them on): params without a token are refused (1002); a good call
    // sends the file with its token to the server host of httpEndPoint (the local server) and resolves true; a file
    // that does not exist is not sent and rejects (1003).
    @Test
    public void uploadRefusesBadParamsSendsTheFileAndReportsAMissingOne() throws Exception {
        KrnUploadBridge bridge = new KrnUploadBridge(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        File file = File.createTempFile("upload", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 0, '%', '&', '=', (byte) 0x80, 0x7f};
        Files.write(file.toPath(), bytes);
        LocalServer server = LocalServer.start();
        String token = "krn-upload-" + System.nanoTime();

        bridge.upload(JavaOnlyMap.of("filePaths", Arrays.asList(file.getPath())), promise());
        assertEquals(Arrays.asList("reject", "1002", "params parse error"), settled(0));

        bridge.upload(JavaOnlyMap.of("filePaths", Arrays.asList(file.getPath()), "token", token,
                "httpEndPoint", Arrays.asList("http://" + server.authority())), promise());
        assertEquals(Arrays.asList("resolve", true), settled(1));
        assertEquals(1, server.uploads.received(token).size());
        assertArrayEquals(bytes, server.uploads.received(token).get(0));

        bridge.upload(JavaOnlyMap.of("filePaths", Arrays.asList(file.getPath() + ".missing"), "token", token,
                "httpEndPoint", Arrays.asList("http://" + server.authority())), promise());
        assertEquals("reject", settled(2).get(0));
        assertEquals("1003", settled(2).get(1));
        assertTrue(((String) settled(2).get(2)).contains("file not found"));
        assertEquals(1, server.uploads.received(token).size());
    }
}
