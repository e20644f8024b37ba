package app.share.operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortKeyComparatorTest {

    @Test
    public void ordersByKeyWithNullKeysFirst() {
        Function1<String, Integer> key = s -> s.startsWith("?") ? null : s.length();
        List<String> items = new ArrayList<>(Arrays.asList("ccc", "a", "?x", "bb"));
        items.sort(new SortKeyComparator<String>(key));
        assertEquals(Arrays.asList("?x", "a", "bb", "ccc"), items);
    }
}
