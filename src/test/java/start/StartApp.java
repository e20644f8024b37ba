package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import env.EnvironmentUtils;
import localserver.LocalServer;
import plugin3.ServiceLocator;
import request.UrlBuilder;
import router.root.KrouterEntry;
import upgrade.flow.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README "Start"): runs the app as a user meets it and shows the screen it reaches.
 * -Dstart.link=URI starts the activity that the app's router opens for the link; -Dstart.activity=CLASS starts that
 * manifest activity with the link as its data instead (an explicit intent); -Dstart.png=FILE names the picture.
 * The app's servers are the local stand-in (stubs/localserver), which the app's test host setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch(System.getProperty("start.link", ""), System.getProperty("start.activity", ""));
        // The user stays on the screen while the start's init finishes (five seconds on) and its upgrade check is answered.
        long asked = LocalServer.start().lastAnswered();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (long end = System.currentTimeMillis() + 10_000; LocalServer.start().lastAnswered() == asked && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "");
        }
        String png = System.getProperty("start.png", "target/start.png");
        writePng(root, new File(png));
        System.out.println("PNG: " + new File(png).getAbsolutePath());
    }

    /** Creates the launcher activity (or the one the router opens for link) and follows the activities it starts. */
    public static Activity launch(String link) throws Exception {
        return launch(link, "");
    }

    /** As launch(link), but a named activity starts with the link as its data, as the app's own code starts it. */
    public static Activity launch(String link, String activityClass) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The upgrade flow keeps one activity tracker for the process, registered with its Application; each test has
        // an Application of its own.
        AppContext.activityProvider = null;
        startLocalServer(app);
        Intent intent;
        if (!activityClass.isEmpty()) {
            intent = new Intent().setClassName(app, activityClass).setData(link.isEmpty() ? null : Uri.parse(link));
            app.getPackageManager().getActivityInfo(intent.getComponent(), 0); // throws unless the manifest has it
        } else {
            intent = link.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : route(app, Uri.parse(link));
        }
        if (intent == null) {
            throw new IllegalArgumentException("nothing in the app opens " + link);
        }
        Activity activity = start(intent);
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            activity = start(next);
        }
        return activity;
    }

    /**
     * Starts the stand-in of the app's servers (stubs/localserver) and points the app's test host setting at it; API
     * clients served before (Retrofit proxies, built on the host of that time) are dropped, to be built again on it.
     */
    public static LocalServer startLocalServer(Application app) throws Exception {
        LocalServer server = LocalServer.start();
        app.getSharedPreferences(EnvironmentUtils.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(EnvironmentUtils.KEY_APP_HOST, server.authority()).commit();
        Map<Integer, Object> served = (Map) ServiceLocator.registry.instances;
        served.values().removeIf(service -> service != null && Proxy.isProxyClass(service.getClass()));
        return server;
    }

    /** Lets the screen's requests to the local server come back: until it has answered nothing for half a second. */
    public static void settle() throws InterruptedException {
        LocalServer server;
        try {
            server = LocalServer.start();
        } catch (java.io.IOException e) {
            return;
        }
        long end = System.currentTimeMillis() + 10_000;
        do {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() - Math.max(server.lastAnswered(), end - 10_000) < 500
                && System.currentTimeMillis() < end);
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        return activity;
    }

    /**
     * The app's router (app.link.UriIntentFactory, from the service registry) makes the intent for the link; a link it
     * opens nothing for goes to the KRouter root (KrouterEntry), as the app's pages hand links on, which may start one.
     */
    static Intent route(Application app, Uri uri) throws Exception {
        Object factory = Class.forName("plugin3.ServiceLocator").getMethod("get", int.class).invoke(null, 1725753642);
        if (factory != null) {
            Intent intent = (Intent) factory.getClass().getMethod("createIntent", android.content.Context.class, Uri.class)
                    .invoke(factory, app, uri);
            if (intent != null) {
                return intent;
            }
            while (shadowOf(app).getNextStartedActivity() != null) {
            }
            KrouterEntry.dispatch(UrlBuilder.create(app, uri.toString()), null);
            return shadowOf(app).getNextStartedActivity();
        }
        Intent view = new Intent(Intent.ACTION_VIEW, uri).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
        return found.isEmpty() ? null
                : view.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
    }

    static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getName() + (id.isEmpty() ? "" : " #" + id) + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    static void writePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
