package com.velbeno.gifshow.webview.yoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.eventindex.AppVersionInfo;
import start.StartApp;

// A page's "system" module calls (JsBridgeImpl): app and device info, location, downloads.
@RunWith(RobolectricTestRunner.class)
public class SystemBridgeCallTest {

    private Application app;
    private KwaiYodaWebViewActivity activity;
    private ShadowWebView webView;
    private YodaBaseWebView.JavascriptBridge bridge;

    @Before
    public void openPage() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(KwaiYodaWebViewActivity.class,
                KwaiYodaWebViewActivity.intentBuilder(app, "https://localhost/page").build()).setup().get();
        KwaiYodaWebViewFragment fragment = (KwaiYodaWebViewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        webView = shadowOf(fragment.getYodaWebView());
        bridge = (YodaBaseWebView.JavascriptBridge) webView.getJavascriptInterface("__yodaBridge__");
    }

    // The page's answer to the call, as the JSON that __yodaBridgeCallback__ gets.
    private JsonObject call(String command, String params) throws Exception {
        String id = "cb-" + command + "-" + System.nanoTime();
        bridge.callAsync("system", command, params, id);
        String script = answer(id);
        String json = script.substring(script.indexOf(id) + id.length() + 3, script.lastIndexOf(')'));
        return JsonParser.parseString(JsonParser.parseString(json).getAsString()).getAsJsonObject();
    }

    // The page's last answer once it names the call's id (permission requests answer on another thread first).
    private String answer(String id) throws Exception {
        String script = null;
        for (int i = 0; i < 100 && (script == null || !script.contains("\"" + id + "\"")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            script = webView.getLastEvaluatedJavascript();
            Thread.sleep(script != null && script.contains("\"" + id + "\"") ? 0 : 50);
        }
        assertTrue(script, script != null && script.contains("\"" + id + "\""));
        return script;
    }

    private JsonObject data(String command) throws Exception {
        return call(command, "{}").getAsJsonObject("data");
    }

    @Test
    public void aPageGetsTheAppsDeviceLocationAndDownloadAnswers() throws Exception {
        JsonObject appInfo = data("getAppInfo");
        assertEquals(AppVersionInfo.VERSION_NAME, appInfo.get("versionName").getAsString());
        assertEquals(app.getPackageName(), appInfo.get("packageName").getAsString());
        String network = data("getNetworkType").get("networkType").getAsString();
        assertTrue(network, network.equals("WIFI") || network.endsWith("G"));
        long before = System.currentTimeMillis();
        assertTrue(data("getServerTime").get("serverTimeStamp").getAsLong() >= before - 60_000);
        assertEquals(false, data("isPad").get("value").getAsBoolean());
        int navigationBar = app.getResources().getDimensionPixelSize(app.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
        assertEquals(navigationBar, data("getNavigationBarHeight").get("height").getAsInt());

        assertEquals(false, data("getSystemLocationPermission").get("hasPermission").getAsBoolean());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(true, data("getSystemLocationPermission").get("hasPermission").getAsBoolean());

        JsonObject none = call("requestLocation", "{\"biz\":\"page\"}");
        assertEquals(12, none.get("result").getAsInt());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        JsonObject located = data("requestLocation");
        assertEquals(39.9087, located.get("latitude").getAsDouble(), 0);
        assertEquals(116.3975, located.get("longitude").getAsDouble(), 0);

        String url = "http://" + StartApp.startLocalServer(app).authority() + "/files/app.apk";
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long id = call("download", "{\"url\":\"" + url + "\"}").get("data").getAsLong();
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
        assertEquals(url, shadowOf(request).getUri().toString());
    }

    // A portrait page in split screen that keeps nearly the whole screen height is not in landscape.
    @Test
    public void aPortraitPageInSplitScreenIsNotLandscape() throws Exception {
        shadowOf(activity).setInMultiWindowMode(true);
        assertEquals(false, data("deviceIsLandscape").get("value").getAsBoolean());
    }

    // A download without a url answers the download error.
    @Test
    public void aDownloadWithoutUrlAnswersTheDownloadError() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject failed = call("download", "{\"url\":\"\"}");
        assertEquals(412, failed.get("result").getAsInt());
        assertEquals("empty download url", failed.get("message").getAsString());
    }
}
