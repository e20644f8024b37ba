package app.drawable;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.kuaishou.ax2c.IAttrHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListBuilderTest {

    // Slot 9 is the not-activated colour and slot 10 the not-active one.
    @Test
    public void negatedActivatedAndActiveSlotsMatchTheirOwnStates() {
        ColorStateList list = new ColorStateListBuilder(new IAttrHost() {
            @Override
            public int getIndexCount() {
                return 2;
            }

            @Override
            public int getIndex(int at) {
                return at == 0 ? 9 : 10;
            }

            @Override
            public int getColor(int index, int defValue) {
                return index == 9 ? Color.RED : Color.GREEN;
            }
        }).create();

        assertEquals(Color.RED, list.getColorForState(new int[]{android.R.attr.state_active}, Color.BLUE));
        assertEquals(Color.GREEN, list.getColorForState(new int[]{android.R.attr.state_activated}, Color.BLUE));
    }
}
