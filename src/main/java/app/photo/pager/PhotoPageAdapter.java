/*
 * Declares the operations of a paged photo list shown through a ViewPager and backed by a
 * DataSource of QPhoto. It groups mutations of the list (add, insert, replace, set, update,
 * remove), lookups by index or photo, fragment attach and detach, paging state such as the cursor,
 * offset and hasMore, and settings for refresh, preload, swipe and scrolling. Most listener kinds
 * come in add/remove pairs, and each registration should be undone with its matching remove call
 * on the same instance before the listener's owner goes away.
 */
package app.photo.pager;

import android.database.DataSetObserver;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import androidx.annotation.NonNull;

import bridge.BridgeModuleSpec;

import datasource2.DataSource;

import krn.KrnDynamicHostView;

import lifecycle.LifecycleListener;

import paging.LoadListener;

import org.jetbrains.annotations.NotNull;

import page.PageListener;

import pagedata.BridgeConfigMapImpl;
import pagedata.DataListener;

public interface PhotoPageAdapter {
    void addAllPhotos(List<QPhoto> list, QPhoto q, @NonNull String str);

    void addDataChangeListener(BridgeConfigMapImpl bridgeConfigMapImpl);

    void addDataListener(DataListener dataListener);

    void addFilter(LifecycleListener lifecycleListener);

    void addHeaderView(View view);

    void addHostListener(@NonNull KrnDynamicHostView krnDynamicHostView);

    /**
     * Takes the standard ViewPager page-change listener; undo it with removeOnPageChangeListener
     * using the same instance.
     */
    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void addPageChangeListener(@NonNull KrnDynamicHostView krnDynamicHostView);

    void addPageListener(PageListener pageListener);

    void addPhoto(@NonNull QPhoto qPhoto, @NonNull String str);

    /**
     * Both addPhotos and insertPhotos take a start position and a list with identical signatures,
     * so pick by name with care.
     */
    void addPhotos(int i, List<QPhoto> list, @NonNull String str);

    void insertPhotos(int i, List<QPhoto> list, @NonNull String str);

    void addPhotosAfter(List<QPhoto> list, QPhoto q, @NonNull String str);

    /**
     * Attach methods pair a fragment with either a KrnDynamicHostView or a LifecycleListener;
     * detachDetailFragment and detachFragment undo only the host-view variants.
     */
    void attachDetailFragment(@NonNull Fragment fragment, @NonNull KrnDynamicHostView krnDynamicHostView);

    void attachFilterFragment(@NonNull Fragment fragment, @NonNull LifecycleListener lifecycleListener);

    void attachFragment(@NonNull Fragment fragment, @NonNull KrnDynamicHostView krnDynamicHostView);

    void attachFragmentWithFilter(@NonNull Fragment fragment, @NonNull LifecycleListener lifecycleListener);

    boolean containsPhoto(@NonNull QPhoto qPhoto);

    void detachDetailFragment(@NonNull Fragment fragment, @NonNull KrnDynamicHostView krnDynamicHostView);

    void detachFragment(@NonNull Fragment fragment, @NonNull KrnDynamicHostView krnDynamicHostView);

    Object getExtra();

    Fragment getFragment();

    int getPhotoCount();

    QPhoto getCurrentPhoto();

    int getCurrentIndex();

    int getFirstIndex();

    int getLastIndex();

    /**
     * Takes an int, not a page object, which differs from the ViewPager adapter method of the same
     * name.
     */
    int getItemPosition(int i);

    QPhoto getPhotoAt(int index);

    BridgeModuleSpec getPresenter();

    /**
     * Exposes the backing data source directly; changes made through it bypass the mutation
     * methods above.
     */
    DataSource<QPhoto> getDataSource();

    int getLoadCount();

    boolean isDataEmpty();

    boolean isFirstPage();

    boolean isInitialized();

    boolean isLoading();

    boolean isPhotoViewed(@NonNull QPhoto qPhoto);

    boolean isRefreshing();

    int indexOfPhoto(QPhoto qPhoto);

    /**
     * A standard Android DataSetObserver; pass the same instance to unregisterDataSetObserver when
     * done.
     */
    void registerDataSetObserver(@NonNull DataSetObserver dataSetObserver);

    void removeDataChangeListener(BridgeConfigMapImpl bridgeConfigMapImpl);

    void removeDataListener(DataListener dataListener);

    void removeFilter(LifecycleListener lifecycleListener);

    void removeHeaderView(View view);

    void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void removePageListener(PageListener pageListener);

    void removePhoto(@NonNull QPhoto qPhoto);

    void replacePhotos(@NotNull List<QPhoto> list, @NonNull String str);

    void selectPage(int i);

    void setCurrentIndex(int index);

    void setOffscreenLimit(int limit);

    void setPhotoSelected(int i, boolean z);

    void setPhotos(List<QPhoto> list, QPhoto q, boolean z, @NonNull String str);

    void setPreloadEnabled(boolean enabled);

    void setRefreshEnabled(boolean enabled);

    /**
     * Despite the set prefix this registers a listener, and removeRefreshListener is its
     * counterpart.
     */
    void setRefreshListener(LoadListener loadListener);

    void removeRefreshListener(LoadListener loadListener);

    void setRefreshOnResume(boolean refreshOnResume);

    void setRefreshing(boolean refreshing);

    void setShowLoading(boolean showLoading);

    void setSmoothScroll(boolean smoothScroll, int i);

    void setSwipeEnabled(boolean enabled);

    void unregisterDataSetObserver(@NonNull DataSetObserver dataSetObserver);

    void updatePhoto(@NotNull QPhoto qPhoto, boolean z, @NonNull String str);

    void updatePhotoAt(int i, @NonNull QPhoto qPhoto, @NonNull String str);

    String getPcursor();

    int getOffset();

    int getPageOffset(int i);

    int getPageSize();

    int getSourceSize();

    QPhoto getPhotoAtPosition(int i);

    int getScrollState();

    /**
     * Two list getters, getPhotoList and getPhotos, have the same signature; check which one a
     * caller relies on before changing either.
     */
    List<QPhoto> getPhotoList();

    List<QPhoto> getPhotos();

    boolean hasMore();

    int getLoadedCount();
}
