package sheet;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwai.ksquan.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetPopupTest {

    // A sheet shows its title and button from the builder, hides the bold title and the spacer it has no text
    // for, runs its decorators last, and a button click dismisses it before the listener hears of it.
    @Test
    public void aSheetBindsItsTitleAndButtonAndDismissesOnTheButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        SheetPopup.SheetBuilder builder = new SheetPopup.SheetBuilder(activity);
        builder.title = "Share to";
        builder.buttonText = "Cancel";
        builder.decorators.add(sheet -> events.add("decorated " + sheet.isShowing()));
        builder.buttonClickListener = (sheet, view) -> events.add("clicked, showing " + sheet.isShowing());
        builder.setOnViewStateCallback((popup, inflater, container, state) -> {
            LinearLayout layout = new LinearLayout(activity);
            for (int id : new int[] {R.id.tv_title_bold, R.id.title_space, R.id.tv_title, R.id.v_title_line, R.id.tv_button}) {
                TextView view = new TextView(activity);
                view.setId(id);
                layout.addView(view);
            }
            return layout;
        });

        SheetPopup sheet = (SheetPopup) builder.show();

        assertEquals(View.GONE, sheet.findViewById(R.id.tv_title_bold).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.title_space).getVisibility());
        TextView title = sheet.findViewById(R.id.tv_title);
        assertEquals("Share to", title.getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.v_title_line).getVisibility());
        TextView button = sheet.findViewById(R.id.tv_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.performClick());
        assertFalse(sheet.isShowing());
        assertEquals(List.of("decorated true", "clicked, showing false"), events);
    }
}
