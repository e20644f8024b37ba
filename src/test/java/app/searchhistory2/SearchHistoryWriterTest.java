package app.searchhistory2;

import static org.junit.Assert.*;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

import app.data.gson.GsonConfig;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryWriterTest {

    // Searched words are stored per key: a repeated word is counted, not added again, and past the
    // key's cap ("tube" keeps 9) the oldest words are dropped.
    @Test
    public void aRepeatedWordIsCountedAndTheOldestWordsDropOut() {
        SearchHistoryStore store = ServiceLocator.get(1253927577);
        for (int i = 0; i < 12; i++) {
            new SearchHistoryWriter(store, "tube", "w" + i).run();
            SystemClock.sleep(10);
            try {
                Thread.sleep(3);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        new SearchHistoryWriter(store, "tube", "w11").run();
        new SearchHistoryWriter(store, "tube", "").run();

        List<SearchHistoryItem> items = GsonConfig.GSON.fromJson(store.prefs.getString("tube", null), new HistoryTypeToken(store).getType());
        List<String> words = new ArrayList<>();
        for (SearchHistoryItem item : items) {
            words.add(item.mSearchWord + ":" + item.mSearchCount);
        }
        assertTrue(words.toString(), words.contains("w11:1"));
        assertTrue(words.toString(), words.contains("w3:0"));
        assertFalse(words.toString(), words.contains("w0:0") || words.contains("w1:0"));
        assertEquals(words.toString(), items.size(), words.stream().map(w -> w.split(":")[0]).distinct().count());
    }
}
