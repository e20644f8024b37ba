package app.list;

import static org.junit.Assert.*;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import model.DataItem;
import observer.DataListener;
import pagelist.BaseListPage;
import paging.PageResponse;

@RunWith(RobolectricTestRunner.class)
public class UnidirectionalDataSourceTest {

    static final class Item implements DataItem {
        @Override
        public boolean isSame(Object other) {
            return other == this;
        }
    }

    // A refresh whose first page shares no item with the shown list replaces that list and tells
    // listeners every position changed.
    @Test
    public void aRefreshWithNewItemsReplacesTheShownListAndReportsTheChange() {
        Item a = new Item(), b = new Item(), c = new Item(), d = new Item();
        Deque<List<Item>> pages = new ArrayDeque<>(Arrays.asList(Arrays.asList(a, b), Arrays.asList(c, d)));
        BaseListPage<PageResponse<Item>, Item> pageList = new BaseListPage<PageResponse<Item>, Item>() {
            @Override
            public Observable<PageResponse<Item>> createRequestObservable() {
                List<Item> next = pages.poll();
                return Observable.just(() -> next);
            }
        };
        UnidirectionalDataSource<PageResponse<Item>, Item> source = new UnidirectionalDataSource<>(pageList, null);
        List<String> heard = new ArrayList<>();
        source.register(new DataListener<Item>() {
            public void onItemRangeInserted(List<Item> list, int start, int count) {
                heard.add("inserted " + start + "+" + count);
            }

            public void onItemRangeRemoved(List<Item> list, int start, int count) {
                heard.add("removed " + start + "+" + count);
            }

            public void onItemRangeChanged(List<Item> list, int start, int count) {
                heard.add("changed " + start + "+" + count);
            }

            public void onDataSetChanged(List<Item> list) {
                heard.add("all");
            }
        });

        pageList.load();
        assertEquals(Arrays.asList(a, b), source.copyItems());

        heard.clear();
        source.refreshPageSource(false);
        assertEquals(Arrays.asList(c, d), source.copyItems());
        assertEquals(Arrays.asList("changed 0+2"), heard);
    }
}
