package datasource2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.DataItem;
import observer.DataListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseDataSourceTest {

    static final class Item implements DataItem {
        @Override
        public boolean isSame(Object other) {
            return this == other;
        }
    }

    /** Keeps the list's size from the callbacks alone, as an adapter does. */
    static final class SizeTracker implements DataListener<Item> {
        int size;

        SizeTracker(int size) {
            this.size = size;
        }

        @Override
        public void onItemRangeInserted(List<Item> list, int positionStart, int itemCount) {
            size += itemCount;
        }

        @Override
        public void onItemRangeRemoved(List<Item> list, int positionStart, int itemCount) {
            size -= itemCount;
        }

        @Override
        public void onItemRangeChanged(List<Item> list, int positionStart, int itemCount) {
        }

        @Override
        public void onDataSetChanged(List<Item> list) {
            size = list.size();
        }
    }

    private static List<Item> items(int count) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(new Item());
        }
        return items;
    }

    @Test
    public void removingItemsApartKeepsListenersInStep() {
        List<Item> five = items(5);
        BaseDataSource<Item> source = new BaseDataSource<>(five, null);
        SizeTracker tracker = new SizeTracker(5);
        source.register(tracker);

        source.removeAllItems(Arrays.asList(five.get(1), five.get(4)));

        assertEquals(3, source.size());
        assertEquals(3, tracker.size);
    }

    @Test
    public void replacingWithShorterOrLongerListKeepsListenersInStep() {
        BaseDataSource<Item> source = new BaseDataSource<>(items(5), null);
        SizeTracker tracker = new SizeTracker(5);
        source.register(tracker);

        source.replaceAll(items(3));
        assertEquals(3, tracker.size);

        source.replaceAll(items(4));
        assertEquals(4, tracker.size);
    }
}
