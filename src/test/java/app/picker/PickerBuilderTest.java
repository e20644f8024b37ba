package app.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.kwai.ksquan.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pickerview.GeneralOptions;

@RunWith(RobolectricTestRunner.class)
public class PickerBuilderTest {

    // The options picker that PickerBuilder builds: shown in its parent with the title, the wheels start
    // at the config's offsets; a pick on a wheel lists the children of the picked item on the next one
    // from its start and reports the change; submit reports the picked items, takes the picker off the
    // screen and tells the dismiss listener.
    @Test
    public void linkedWheelsFollowThePicksAndSubmitReportsThem() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        int[] changed = new int[3];
        int[] submitted = {-1, -1, -1};
        int[] dismissed = new int[1];
        PickerBuilder builder = new PickerBuilder(app, (a, b, c, view) -> {
            submitted[0] = a;
            submitted[1] = b;
            submitted[2] = c;
        }).setTitle("City").setParentView(parent).setDialogStyle(false).setListener((a, b, c) -> {
            changed[0] = a;
            changed[1] = b;
            changed[2] = c;
        });
        builder.config.yearOffset = 1;
        builder.config.monthOffset = 1;
        GeneralOptions<String> picker = builder.build();
        picker.setDismissListener(p -> dismissed[0]++);
        picker.setPicker(List.of("A", "B"), List.of(List.of("a1"), List.of("b1", "b2")), null);
        picker.show();

        assertEquals(1, parent.getChildCount());
        View root = parent.getChildAt(0);
        assertEquals("City", ((TextView) root.findViewById(R.id.tvTitle)).getText().toString());
        WheelView provinces = root.findViewById(R.id.options1);
        WheelView cities = root.findViewById(R.id.options2);
        assertEquals(1, provinces.getCurrentItem());
        assertEquals(1, cities.getCurrentItem());

        provinces.setCurrentItem(0);
        provinces.f.onItemSelected(0);
        assertEquals(1, cities.getItemsCount());
        assertArrayEquals(new int[] {0, 0, 0}, changed);
        provinces.setCurrentItem(1);
        provinces.f.onItemSelected(1);
        assertEquals(2, cities.getItemsCount());
        assertEquals(0, cities.getCurrentItem());
        cities.setCurrentItem(1);
        cities.f.onItemSelected(1);
        assertArrayEquals(new int[] {1, 1, 0}, changed);

        root.findViewById(R.id.btnSubmit).performClick();
        assertArrayEquals(new int[] {1, 1, 0}, submitted);
        assertEquals(0, parent.getChildCount());
        assertEquals(1, dismissed[0]);
    }
}
