package app.download.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Environment;
import android.os.Looper;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.ImageMeta;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import app.photodownload.BaseDownloadTask;
import app.photodownload.ImageDownloadTask;
import download.listener.DownloadListener;

@RunWith(RobolectricTestRunner.class)
public class ImageDownloadLaunchTest {

    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    // The pictures of an image feed's atlas, served by its cdn, are saved as one JPEG: the first picture's width,
    // both pictures' heights scaled to it, one under the other.
    @Test
    public void anAtlasIsSavedAsOneJpegOfItsPicturesJoined() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("atlas").toFile();
        File keyStore = new File(dir, "cdn.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "cdn",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", "changeit").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        Map<String, byte[]> pictures = Map.of("/a.png", png(40, 30), "/b.png", png(20, 10));
        HttpsServer cdn = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.setHttpsConfigurator(new HttpsConfigurator(tls));
        cdn.createContext("/", exchange -> {
            byte[] body = pictures.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        cdn.start();
        // The cdn's certificate is the one this machine trusts.
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        try {
            GifshowActivity activity = Robolectric.buildActivity(GifshowActivity.class).create().get();
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
            ImageFeed feed = new ImageFeed();
            feed.mCommonMeta = new CommonMeta();
            feed.mCommonMeta.mId = "5200010";
            feed.mImageModel = new ImageMeta();
            feed.mImageModel.mAtlas = new ImageMeta.Atlas();
            feed.mImageModel.mAtlas.mCdnList = new String[] {"127.0.0.1:" + cdn.getAddress().getPort()};
            feed.mImageModel.mAtlas.mList = new String[] {"/a.png", "/b.png"};
            List<Object> events = new ArrayList<>();
            DownloadListener listener = new DownloadListener() {
                public void onStart() { events.add("start"); }
                public void onProgress(float progress) { }
                public void onSuccess() { events.add("success"); }
                public void onError(Throwable throwable) { events.add(throwable); }
                public void onTaskCreated(BaseDownloadTask task) { events.add(task); }
            };

            DownloadLauncher.start(activity, new QPhoto(feed), "share", new DownloadPhotoInfoResponse(), listener);
            long deadline = System.currentTimeMillis() + 10000;
            while (events.size() < 3 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertEquals("success", events.get(2));
            BufferedImage saved = ImageIO.read(((ImageDownloadTask) events.get(0)).stat.mLocalFile);
            assertEquals(40, saved.getWidth());
            assertEquals(30 + 20, saved.getHeight());
        } finally {
            cdn.stop(0);
            if (trustStore == null) {
                System.clearProperty("javax.net.ssl.trustStore");
            } else {
                System.setProperty("javax.net.ssl.trustStore", trustStore);
            }
            System.clearProperty("javax.net.ssl.trustStorePassword");
        }
    }

    // An image feed is downloaded by the image task, which fetches its pictures first; a picture that no cdn
    // serves ends the download with the listener's error.
    @Test
    public void anImageFeedGoesToTheImageTaskWhichReportsAnUnreachablePicture() throws Exception {
        GifshowActivity activity = Robolectric.buildActivity(GifshowActivity.class).create().get();
        ImageFeed feed = new ImageFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "5200009";
        feed.mImageModel = new ImageMeta();
        feed.mImageModel.mSinglePicture = new ImageMeta.Atlas();
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        feed.mImageModel.mSinglePicture.mCdnList = new String[] {"127.0.0.1:" + closedPort};
        feed.mImageModel.mSinglePicture.mList = new String[] {"/picture.jpg"};
        List<Object> events = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            public void onStart() { events.add("start"); }
            public void onProgress(float progress) { }
            public void onSuccess() { events.add("success"); }
            public void onError(Throwable throwable) { events.add(throwable); }
            public void onTaskCreated(BaseDownloadTask task) { events.add(task); }
        };

        DownloadLauncher.start(activity, new QPhoto(feed), "share", new DownloadPhotoInfoResponse(), listener);
        long deadline = System.currentTimeMillis() + 10000;
        while (events.size() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(3, events.size());
        assertTrue(events.get(0) instanceof ImageDownloadTask);
        assertEquals("start", events.get(1));
        assertTrue(events.get(2) instanceof java.io.IOException);
    }
}
