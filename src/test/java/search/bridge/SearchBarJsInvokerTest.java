package search.bridge;

import static org.junit.Assert.*;

import android.content.Intent;

import com.kuaishou.tachikoma.api.TKViewContainer;
import com.kwai.feature.component.entry.SearchEntryParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import qp0.SearchItem;
import search.entry.EntryProvider;
import search.entry.LogEntryContext;
import search.entry.SourceTraceManager;
import tk.renvatec.TKViewContainerWrap;

@RunWith(RobolectricTestRunner.class)
public class SearchBarJsInvokerTest {

    // The search bar's script reports the placeholder it shows, then the user taps the mall bar's button: the entry
    // gets the shown item's keyword and list id, and the search page opens for the real keyword.
    @Test
    public void aScriptTapOpensTheSearchForTheShownPlaceholder() {
        List<SourceTraceManager> attached = new ArrayList<>();
        EntryProvider provider = new EntryProvider() {
            @Override public SearchEntryParams getParams(int area) {
                SearchEntryParams params = new SearchEntryParams();
                params.mEntrySource = "search_entrance_ksstore";
                return params;
            }
            @Override public void attach(SourceTraceManager holder) {
                attached.add(holder);
            }
            @Override public LogEntryContext createHolder(int area, int action) {
                return new LogEntryContext();
            }
        };
        SearchBarJsInvoker invoker = new SearchBarJsInvoker(RuntimeEnvironment.getApplication(), provider);
        invoker.searchItems.add(item("shoes", "red shoes", "list-0"));
        invoker.searchItems.add(item("hats", "", "list-1"));
        TKViewContainerWrap wrap = new TKViewContainerWrap(new TKViewContainer(RuntimeEnvironment.getApplication()));
        wrap.setIJS2NativeInvoker(invoker);

        assertNull(wrap.view.nativeInvoke.invokeNative("updateCurrentPlaceholderIndex", "1", null));
        assertEquals(1, invoker.currentIndex);
        wrap.view.nativeInvoke.invokeNative("clickRightButtonEntry", "{}", null);

        SearchEntryParams params = attached.get(0).getEntryParams();
        assertEquals("hats", params.mQuery);
        assertEquals("list-1", params.mSessionId);
        assertEquals("hats", params.mPlaceHolder);
        assertEquals("SEARCH_BAR_BUYER", invoker.entrySource);
        assertEquals("search_entrance_ksstore", attached.get(0).getEntryInfo().params.get("entry_source").getAsString());
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("kwai://search?keyword=hats&source=search_entrance_ksstore", opened.getDataString());
    }

    private static SearchItem item(String placeholder, String keyword, String listId) {
        SearchItem item = new SearchItem();
        item.mSearchPlaceholder = placeholder;
        item.mSearchKeyword = keyword;
        item.mQueryListId = listId;
        return item;
    }
}
