package app.listcomponent.kit;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.refresh.RefreshLayout;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;
import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.loadmore.bus.ComponentBindings;
import app.loadmore.bus.LoadMoreHelper;
import app.presenter.ComponentTree;
import app.presenter.DiffConfig;
import app.presenter.ItemDescriptor;
import app.presenter.ItemNode;
import app.presenter.NfcFunction;
import app.presenter.PageContext;
import app.presenter.PageSection;
import datacenter.DataCenter;
import detail.binding.CardView;
import factory.StaticViewFactory;

@RunWith(RobolectricTestRunner.class)
public class ComponentAdapterTest {

    // A page of one component with two items, shown by a RecyclerView: both items share one view
    // type, each presenter is dispatched its item, binding context and state, the item's bind event
    // goes out and its bind ends; letting go of the adapter destroys the presenters and the pages.
    @Test
    public void recyclerViewBindsComponentItems() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        Host host = new Host(recyclerView);

        ComponentEventBus bus = new ComponentEventBus();
        List<String> events = new ArrayList<>();
        bus.listeners.add((event, data) -> events.add(event));
        ItemNode a = new ItemNode("a", null, bus, new DataCenter());
        ItemNode b = new ItemNode("b", null, bus, new DataCenter());
        DiffConfig component = new DiffConfig();
        component.tree = new ComponentTree(Arrays.asList(a, b), 0, bus, null);
        List<Object[]> dispatched = new ArrayList<>();
        List<PresenterV2> presenters = new ArrayList<>();
        component.viewFactory = new StaticViewFactory() {
            @Override
            public int getItemType(ItemDescriptor itemDescriptor) {
                return 3;
            }

            @Override
            public CardView createViewHolder(ViewGroup parent, ItemDescriptor itemDescriptor) {
                PresenterV2 presenter = new PresenterV2() {
                    @Override
                    public void dispatch(Object... args) {
                        dispatched.add(args);
                        super.dispatch(args);
                    }
                };
                presenters.add(presenter);
                return new CardView(new FrameLayout(parent.getContext()), presenter);
            }
        };
        PageSection page = new PageSection();
        for (ItemNode node : Arrays.asList(a, b)) {
            NfcFunction holder = new NfcFunction(component);
            holder.positionRange = component.getTree().getRange();
            holder.data = node.data;
            page.holders.add(holder);
        }
        host.data.pages.add(page);

        recyclerView.setAdapter(host.adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 800);

        assertEquals(2, recyclerView.getChildCount());
        assertEquals(1, host.adapter.viewTypeMap.size());
        assertEquals(2, presenters.size());
        assertEquals(1, recyclerView.getChildAt(1).getTag(R.id.item_view_position));
        Object[] second = dispatched.get(1);
        assertEquals("b", second[0]);
        assertSame(b, ((ComponentBindings.ComponentHolder) second[1]).moduleContext);
        assertEquals(1, ((CardView.BindingState) second[2]).position);
        assertSame(presenters.get(1), b.presenter);
        assertTrue(a.bindEnded && b.bindEnded);
        assertEquals(Arrays.asList("kscc.event.item.arch.vertical_item.bind", "kscc.event.item.arch.vertical_item.bind"), events);

        recyclerView.setAdapter(null);
        assertTrue(host.data.getPages().isEmpty());
        assertFalse(presenters.get(0).isReady());
    }

    static class Host implements ListPageHost<Fragment> {
        final RecyclerView recyclerView;
        final PageContext data = new PageContext();
        final ComponentAdapter adapter;

        Host(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.adapter = new ComponentAdapter(this);
            data.loadMoreHelper = new LoadMoreHelper(this);
        }

        public PageContext getDataSource() {
            return data;
        }

        public VirtualLayoutManager getVirtualLayoutManager() {
            return VirtualLayouts.getLayoutManager2(this);
        }

        public LifecycleOwner getLifecycleOwner() {
            return null;
        }

        public RefreshLayout getRefreshLayout() {
            return null;
        }

        public ComponentAdapter getAdapter() {
            return adapter;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public boolean isEmpty() {
            return data.getPageList().isEmpty();
        }

        public Context getContext() {
            return recyclerView.getContext();
        }

        public Fragment getFragment() {
            return null;
        }
    }
}
