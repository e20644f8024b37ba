// Stand-in for the Groot slide library's presenter: shows the items of a data source in the slide pager, one page fragment each (made by the item factory), and follows the source's changes.
package slidepresenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import slideconfig.SlideConfig;

public class GrootPresenter {

    /** The items a slide pager shows, and who to tell when they change. */
    public interface DataSource {
        List<QPhoto> getItems();

        void addChangeListener(Runnable listener);

        void removeChangeListener(Runnable listener);
    }

    /** Makes the page fragment of one item. */
    public interface ItemFactory {
        GrootBaseFragment createFragment(QPhoto item);
    }

    public final FragmentManager fragmentManager;
    public final DataSource dataSource;
    public final KwaiGrootViewPager viewPager;
    public final ItemFactory itemFactory;
    public final SlideConfig slideConfig;
    public final Runnable changeListener = this::onDataChanged;
    public FragmentStatePagerAdapter adapter;

    public GrootPresenter(FragmentManager fragmentManager, DataSource dataSource, KwaiGrootViewPager viewPager,
            ItemFactory itemFactory, SlideConfig slideConfig) {
        this.fragmentManager = fragmentManager;
        this.dataSource = dataSource;
        this.viewPager = viewPager;
        this.itemFactory = itemFactory;
        this.slideConfig = slideConfig;
    }

    /** Shows the source's items, starting at the given one when it is among them. */
    public void initialize(QPhoto initialItem) {
        adapter = new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return itemFactory.createFragment(dataSource.getItems().get(position));
            }

            @Override
            public int getCount() {
                return dataSource.getItems().size();
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(adapter);
        dataSource.addChangeListener(changeListener);
        int index = initialItem == null ? -1 : dataSource.getItems().indexOf(initialItem);
        if (index >= 0) {
            viewPager.setCurrentItem(index, false);
        }
    }

    public void onDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void release() {
        dataSource.removeChangeListener(changeListener);
        viewPager.setAdapter(null);
        adapter = null;
    }
}
