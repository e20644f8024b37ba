package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start"): runs the app as a user meets it and shows the screen it reaches.
 * -Dstart.link=URI starts the activity that the app's router opens for the link; -Dstart.activity=CLASS starts that
 * manifest activity with the link as its data instead (an explicit intent); -Dstart.png=FILE names the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch(System.getProperty("start.link", ""), System.getProperty("start.activity", ""));
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "");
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

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The app's router (app.link.UriIntentFactory, from the service registry) makes the intent for the link. */
    static Intent route(Application app, Uri uri) throws Exception {
        Object factory = Class.forName("plugin3.ServiceLocator").getMethod("get", int.class).invoke(null, 1725753642);
        if (factory != null) {
            return (Intent) factory.getClass().getMethod("createIntent", android.content.Context.class, Uri.class)
                    .invoke(factory, app, uri);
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
