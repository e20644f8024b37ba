package app.ui.statusbar;

import static org.junit.Assert.*;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.kwai.ksquan.R;

@RunWith(RobolectricTestRunner.class)
public class TransparentStatusActivityTest {

    public static class Screen extends TransparentStatusActivity {
    }

    // A screen that was fullscreen shows its status bar again on resume, light, over the page.
    @Test
    public void aFullscreenScreenShowsALightStatusBarOnResume() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        controller.get().setTheme(R.style.Theme_LLHome);
        controller.create().start();
        Screen screen = controller.get();
        screen.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        controller.resume();

        int flags = screen.getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        assertEquals(8192, screen.getWindow().getDecorView().getSystemUiVisibility());
    }
}
