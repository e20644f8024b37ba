/*
 * Contract for a tree node shown as a pager of tabs. It exposes selection state, the tab model,
 * layout state, controller and event bus, and lets callers select, scroll to, add, insert, move,
 * remove and replace items. Page-change, state and tree listeners each have a matching add and
 * remove call. Most item-changing calls take TabBuilder values, while replaceAll and replaceRange
 * take TabInfo lists plus a function that turns each TabInfo into a TabBuilder.
 */
package app.tree.view;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.ScrollStrategy;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import builder.TabBuilder;
import control.TabDecor;
import control.TabStyle;
import app.timing.ObservableValue;
import app.tab4.PrimaryTabInfo;
import app.tab4.TabSwitchReason;
import app.config13.Lookup;
import bb1.TabListenerRegistry;
import app.config13.TracedStore;
import bb1.TabPageListener;
import app.config13.ValueSource;

public interface PagerTreeView extends TreeNode {

    /**
     * Selection and scroll calls return a boolean and accept a null TabSwitchReason.
     */
    boolean selectPosition(int position, @Nullable TabSwitchReason mode);

    boolean scrollToPosition(int position, boolean fixPager, @Nullable TabSwitchReason mode);

    @NotNull
    ObservableValue<PrimaryTabInfo> getSelectionState();

    @NotNull
    ValueSource getTabModel();

    @NotNull
    Lookup getLayoutState();

    @NotNull
    TabStyle getTreeController();

    @NotNull
    TracedStore getEventBus();

    void addItem(@NotNull TabBuilder item);

    void removeItemAt(int index);

    /**
     * transform supplies the TabBuilder for each TabInfo in tasks.
     */
    void replaceAll(@NotNull List<TabInfo> tasks, @NotNull Function1<? super TabInfo, TabBuilder> transform);

    /**
     * startPosition and endPosition bound the range that tasks replace, using the same
     * TabInfo-to-TabBuilder transform as replaceAll.
     */
    void replaceRange(int startPosition, int endPosition, @NotNull List<TabInfo> tasks, @NotNull Function1<? super TabInfo, TabBuilder> transform);

    void setBackground(@Nullable Drawable mode);

    @NotNull
    public TreeNode getRootNode();

    @Nullable
    public Fragment getCurrentFragment();

    @Nullable
    public Rect getContentBounds();

    public void setScrollable(boolean isScrollEnabled);

    public void setScrollStrategy(@Nullable ScrollStrategy strategy);

    public int getCurrentPosition();

    public void setCurrentPosition(int selectedIndex);

    @Nullable
    public Fragment getSelectedFragment();

    @NotNull
    public TabDecor getTreeView();

    public void addPageChangeListener(@NotNull ViewPager.OnPageChangeListener listener);

    public void removePageChangeListener(@NotNull ViewPager.OnPageChangeListener listener);

    public void addStateListener(@NotNull TabPageListener listener);

    public void removeStateListener(@NotNull TabPageListener listener);

    public void addTreeListener(@NotNull TreeListener listener);

    public void removeTreeListener(@NotNull TreeListener listener);

    @NotNull
    public TabListenerRegistry getAdapterState();

    public float getOffset();

    public void setItems(@NotNull List<TabBuilder> items);

    public void appendItems(@NotNull List<TabBuilder> tabs);

    public void insertItem(int position, @NotNull TabBuilder tabInfo);

    boolean isSelectable(@NotNull TabInfo info);

    @Nullable
    String getTitle();

    boolean selectItem(@NotNull TabInfo info, @Nullable TabSwitchReason mode);

    boolean setItemSelected(@NotNull TabInfo info, boolean selected, @Nullable TabSwitchReason mode);

    /**
     * beforePage names the item that info is placed relative to.
     */
    public boolean moveItem(@NotNull TabInfo info, @NotNull TabInfo beforePage, boolean moveSelected, @Nullable TabSwitchReason mode);


    final class PagerTreeViewCompanion {
    }
}
