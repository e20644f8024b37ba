/*
 * Resolves three data sources from one ProfileFeedDataSourceManager (origin, detail and current,
 * where current falls back to origin) and removes photos while keeping the pager on a photo that
 * survives. removeItems works in a fixed order: it reads the pager's current photo, moves to
 * nextPhoto if the current one is being removed, deletes from the origin data source, then hands
 * the adapter a fresh copy anchored on the current photo. All collaborators are set once in the
 * constructor and shared with the other services that ServiceFactory builds.
 */
package app.slide;

import com.kwai.library.groot.framework.viewitem.constant.GrootViewItemSwitchType;
import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Iterator;
import java.util.List;

import slideadapter.SlidePhotoAdapter;
import androidx.annotation.NonNull;
import app.list.PagedDataSource;
import app.list.ProfileFeedDataSourceManager;
import app.profile.PhotoDataSource;
import filter.PhotoFilter;
import app.groot.GrootUtils;
import logging.Log2;
import slide.refresh.SlideRefreshController;
import slidepage.SlidePagePresenter;
import util.CollectionUtils;

/**
 * 관리 DataSource 접근.
 * - [origin DataSource] 리스트 페이지에 대한 DataSource
 * - [detail DataSource] 상세 페이지에 대한 DataSource
 * - [current DataSource] 실제로 현재 Adapter 에서 사용 중인 DataSource (list 또는 detail)
 */
public final class DataSourceService {

    // KwaiGrootViewPager
    public KwaiGrootViewPager viewPager;
    // DataSource 관리 설정
    public ProfileFeedDataSourceManager config;
    // Adapter
    public SlidePhotoAdapter adapter;
    // 필터
    public PhotoFilter photoFilter;
    // 새로고침 제어
    public SlideRefreshController pageHelper;
    // 스와이프 제어
    public SlidePagePresenter switchHandler;
    // 직전 위치
    public int lastPosition;

    /**
     * @param viewPager      KwaiGrootViewPager
     * @param config         DataSource 관리 설정
     * @param adapter        Adapter
     * @param photoFilter    필터
     * @param pageHelper     새로고침 제어
     * @param switchHandler  스와이프 제어
     */
    public DataSourceService(@NonNull final KwaiGrootViewPager viewPager,
                             @NonNull final ProfileFeedDataSourceManager config,
                             @NonNull final SlidePhotoAdapter adapter,
                             @NonNull final PhotoFilter photoFilter,
                             final SlideRefreshController pageHelper,
                             @NonNull final SlidePagePresenter switchHandler) {
        // When PatchProxy handles construction, none of the assignments below run.
        if (PatchProxy.isSupport(DataSourceService.class) && PatchProxy.applyVoid(new Object[]{viewPager, config, adapter, photoFilter, pageHelper, switchHandler}, this, DataSourceService.class, "1")) {
            return;
        }
        this.config = config;
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.photoFilter = photoFilter;
        this.pageHelper = pageHelper;
        this.switchHandler = switchHandler;
        lastPosition = -1;
    }

    public int getSourceType() {
        Object result = PatchProxy.apply(this, DataSourceService.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        ProfileFeedDataSourceManager profileFeedDataSourceManager = this.config;
        // A null manager yields 0 instead of a call through null.
        if (profileFeedDataSourceManager == null) {
            return 0;
        }
        return profileFeedDataSourceManager.getSourceType();
    }

    /**
     * 현재 사용 중인 Adapter 의 DataSource.
     * 설정에 current DataSource 가 없으면 origin DataSource 를 사용.
     */
    public PagedDataSource<?, QPhoto> getCurrentDataSource() {
        Object result = PatchProxy.apply(this, DataSourceService.class, "39");
        if (result != PatchProxyResult.class) {
            return (PagedDataSource) result;
        }
        ProfileFeedDataSourceManager profileFeedDataSourceManager = this.config;
        // Origin is chosen both when the manager is null and when it has no current data source
        // set.
        if (profileFeedDataSourceManager == null || profileFeedDataSourceManager.getCurrentDataSource() == null) {
            return getOriginDataSource();
        }
        return this.config.getCurrentDataSource();
    }

    /**
     * 리스트 페이지의 DataSource.
     */
    public PagedDataSource<?, QPhoto> getOriginDataSource() {
        Object result = PatchProxy.apply(this, DataSourceService.class, "38");
        if (result != PatchProxyResult.class) {
            return (PagedDataSource) result;
        }
        return this.config.getDataSource();
    }

    /**
     * 상세 페이지의 DataSource.
     */
    public PhotoDataSource<QPhoto> getDetailDataSource() {
        Object result = PatchProxy.apply(this, DataSourceService.class, "41");
        if (result != PatchProxyResult.class) {
            return (PhotoDataSource) result;
        }
        // The detail source is the manager's smallWindowDataSource field and may be null;
        // removeItems checks for that before logging its count.
        return this.config.smallWindowDataSource;
    }

    public final void removeItems(List<QPhoto> removedList, QPhoto nextPhoto, boolean source, @NonNull String reason) {
        if (PatchProxy.isSupport(DataSourceService.class) && PatchProxy.applyVoidFourRefs(removedList, nextPhoto, Boolean.valueOf(source), reason, this, DataSourceService.class, "29")) {
            return;
        }
        // removedList must be non-null, since its size is read here before the emptiness check;
        // this log also calls size() on the current and origin sources.
        Log2.log("KwaiDataSourceService", "removeItems removedList size = " + removedList.size() + " nextPhoto = " + (nextPhoto == null ? "null" : nextPhoto.toString()) + " sourceType = " + getSourceType() + " currentDataSource = " + getCurrentDataSource().size() + " detailDataSource = " + (getDetailDataSource() == null ? "null" : Integer.valueOf(getDetailDataSource().getCount2())) + " originDataSource = " + getOriginDataSource().size() + " maybeDuplicate = " + source + " reason: " + reason);
        // An empty list removes nothing and leaves the pager where it is.
        if (CollectionUtils.isEmpty(removedList)) {
            return;
        }
        Iterator<QPhoto> it = removedList.iterator();
        while (it.hasNext()) {
            Log2.log("KwaiDataSourceService", "removeItems:  " + it.next().toString());
        }
        // Either the caller's flag or the filter's isMaybeDuplicate switches both the lookups and
        // the removal below to duplicate-aware matching.
        boolean isMaybeDuplicate = source || this.photoFilter.isMaybeDuplicate();
        // With a PhotoDataSource as the current source, items are only removed from the origin
        // source; the pager and adapter are not touched and the method returns.
        if (this.config.getCurrentDataSource() instanceof PhotoDataSource) {
            Log2.log("KwaiDataSourceService", "removeItems:  \u5f53\u524d\u662f\u5c0f\u7a97\u7684dataSource");
            if (isMaybeDuplicate) {
                this.config.getDataSource().removeAllMaybeDuplicate(removedList, true);
            } else {
                this.config.getDataSource().removeAllItems(removedList, true);
            }
            return;
        }
        QPhoto currentPhoto = (QPhoto) this.adapter.getItemAt(this.adapter.convertPosition(this.viewPager.getCurrentItem()));
        // Without a current photo there is no anchor for updateItems, so nothing is removed.
        if (currentPhoto == null) {
            Log2.log("KwaiDataSourceService", "removeItems:  keep current photo not change,but currPhoto == null");
            return;
        }
        // A null nextPhoto keeps the pager in place, and removal still goes ahead even if the
        // current photo is in removedList.
        if (nextPhoto == null) {
            Log2.log("KwaiDataSourceService", "removeItems:  keep current photo not change");
        } else if (GrootUtils.containsItem(isMaybeDuplicate, removedList, currentPhoto)) {
            int index;
            // In duplicate mode the search runs over the adapter's dataList with duplicate-aware
            // matching and is mapped through getPosition; a null dataList or a missing photo gives
            // -1.
            if (isMaybeDuplicate) {
                SlidePhotoAdapter kwaiGrootBaseAdapter = this.adapter;
                List dataList = kwaiGrootBaseAdapter.dataList;
                index = dataList != null && GrootUtils.containsItem(true, dataList, nextPhoto)
                        ? kwaiGrootBaseAdapter.getPosition(GrootUtils.indexOfItem(true, kwaiGrootBaseAdapter.dataList, nextPhoto))
                        : -1;
            } else {
                // Otherwise the adapter's own indexOf finds the exact item.
                index = this.adapter.indexOf(nextPhoto);
            }
            int dataPosition = this.adapter.convertPosition(index);
            // A converted position of -1 aborts the whole call, so no items are removed.
            if (dataPosition == -1) {
                Log2.log("KwaiDataSourceService", "removeItems:  dataPosition = -1");
                return;
            } else {
                Log2.log("KwaiDataSourceService", "removeItems setCurrentItem:" + dataPosition);
                // The switch type is set to AUTO before setCurrentItem so that this page change is
                // marked as automatic.
                this.switchHandler.setSwitchType(GrootViewItemSwitchType.AUTO);
                this.viewPager.setCurrentItem(dataPosition);
                // The current photo is read again after the move, so the anchor becomes whatever
                // page the pager actually landed on.
                currentPhoto = (QPhoto) this.adapter.getItemAt(this.adapter.convertPosition(this.viewPager.getCurrentItem()));
            }
        }
        if (currentPhoto == null) {
            Log2.log("KwaiDataSourceService", "removeItems:  keep current photo not change,but currPhoto == null");
        } else {
            if (isMaybeDuplicate) {
                this.config.getDataSource().removeAllMaybeDuplicate(removedList, true);
            } else {
                this.config.getDataSource().removeAllItems(removedList, true);
            }
            // The adapter receives a copy of the origin items with currentPhoto as the anchor; -1
            // and false are passed through unchanged.
            this.adapter.updateItems(this.config.getDataSource().copyItems(), currentPhoto, -1, false);
        }
    }
}
