package slidepage;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import app.log.EventLogger;
import app.log.PageLogContext;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.library.groot.framework.viewitem.constant.GrootViewItemSwitchType;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import logging.Log2;

import org.json.JSONException;
import org.json.JSONObject;

import page.fragment.PageSlot;
import slideadapter.SlidePhotoAdapter;
import slideconfig.SlideConfig;
import slideevent.SlideEventListener;
import model.DataItem;
import slidelog.SlideLogger;
import slidelog.SlideStatistics;
import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;
import app.slide2.SlideListenerDefaults;
import app.slide2.SlideViewListener;

public class SlidePagePresenter implements SlideEventListener, SlideViewListener, SlidePhotoAdapter.OnPageSelectedListener {

    public static final boolean ENABLE_SLIDE_PAGE_SHOW_OPT = com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getBooleanValue("enableSlidePageShowOpt", false);
    /**
     * Read only in reportSlideEvent, where false turns the action code from 1 into 5.
     */
    public boolean slideFlag;
    /**
     * handleTouch evaluates a swipe on ACTION_UP only while this is true.
     */
    public boolean isTouching;
    /**
     * 按下事件
     */
    public float downX;
    /**
     * Set on ACTION_DOWN and compared with the ACTION_UP position to measure the swipe distance.
     */
    public float downY;

    public SlidePhotoAdapter<QPhoto> photoAdapter;
    public KwaiGrootViewPager viewPager;
    public Context context;

    public boolean enableAutoLog;

    /**
     * Last position seen by recordPageIndex, starting at 0; it only decides whether a move counts
     * as forward or backward.
     */
    public int lastIndex;

    /**
     * Once scheduleSelect sets this, onLayout stops scheduling; nothing in this class resets it to
     * false.
     */
    public boolean pendingSelect;
    /**
     * Index most recently passed to scheduleSelect, or -1 before any. selectPage reads it before
     * scheduleSelect overwrites it, so there it still names the previous page.
     */
    public int currentIndex;

    public SlideStatistics statistics;
    /**
     * Starts as PULL and onPageChanged resets it to PULL. AUTO makes setLeaveAction record 17, and
     * slide events for non-live pages use its mElementName.
     */
    public GrootViewItemSwitchType switchType;

    /**
     * Registers this object with one source of selections: the adapter's pageSelectedListeners
     * when the switch is on, otherwise the pager's pageChangeListeners. The pager registration is
     * skipped if either pager list already holds this object, which avoids duplicate callbacks.
     * The second PatchProxy check does not depend on the first, so enableAutoLog is read from hh
     * unless that check reports the call as handled.
     */
    public SlidePagePresenter(@NonNull KwaiGrootViewPager viwPage, @NonNull SlidePhotoAdapter<QPhoto> adapter,
                              SlideStatistics statistics, SlideConfig hh) {
        if (!PatchProxy.applyVoidThreeRefs(viwPage, adapter, statistics, this, SlidePagePresenter.class, "1")) {
            pendingSelect = false;
            currentIndex = -1;
            lastIndex = 0;
            switchType = GrootViewItemSwitchType.PULL;
            this.viewPager = viwPage;
            this.photoAdapter = adapter;
            context = viwPage.getContext();
            this.statistics = statistics;
            if (ENABLE_SLIDE_PAGE_SHOW_OPT) {
                adapter.pageSelectedListeners.add(this);
            } else if (!viewPager.pageChangeListeners.contains(this) && !viewPager.innerPageChangeListeners.contains(this)) {
                viewPager.pageChangeListeners.add(this);
            }
        }
        if (PatchProxy.applyVoidFourRefs(viwPage, adapter, statistics, hh, this, SlidePagePresenter.class, "2")) {
            return;
        }
        enableAutoLog = hh.enableAutoLog;
    }


    /**
     * Entry point when the adapter delivers selections; the item is ignored and only the position
     * goes on to selectPage.
     */
    @Override
    public void onPhotoPageSelected(DataItem qPhoto, int position) {
        if (PatchProxy.applyVoidObjectInt(SlidePagePresenter.class, "4", this, (QPhoto) qPhoto, position)) {
            return;
        }
        selectPage(position, false);
    }

    /**
     * Entry point when the pager delivers selections; it behaves like onPhotoPageSelected.
     */
    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.applyVoidInt(SlidePagePresenter.class, "5", this, position)) {
            return;
        }
        selectPage(position, false);

    }

    /**
     * Counts moves by comparing with lastIndex. Going from 2 to 5 adds one to forwardCount, going
     * from 5 to 3 adds one to backwardCount, and reporting the same position twice changes
     * nothing.
     */
    @Override
    public void recordPageIndex(int position) {
        if (PatchProxy.applyVoidInt(SlidePagePresenter.class, "3", this, position)) {
            return;
        }
        if (lastIndex == position) {
            return;
        }
        if (lastIndex < position) {
            statistics.forwardCount++;
        } else {
            statistics.backwardCount++;
        }
        lastIndex = position;
    }

    /**
     * Consumes every event by returning true unless PatchProxy supplies a result; only ACTION_DOWN
     * and ACTION_UP do any work.
     */
    @Override
    public boolean handleTouch(MotionEvent event) {
        Object val = PatchProxy.applyOneRefs(event, this, SlidePagePresenter.class, "6");
        if (val != PatchProxyResult.class) {
            return (Boolean)val;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (isTouching) {
                    // vertical when the y distance is at least the x distance
                    boolean verticalSlide;
                    Object slideVal;
                    if (PatchProxy.isSupport(SlidePagePresenter.class)
                            && (slideVal = PatchProxy.applyThreeRefs(event, downX, downY, this, SlidePagePresenter.class, "9")) != PatchProxyResult.class) {
                        verticalSlide = (Boolean) slideVal;
                    } else {
                        verticalSlide = Math.abs(downY - event.getY()) >= Math.abs(downX - event.getX());
                    }
                    // downY minus the up position is positive only for an upward finger movement,
                    // and it must exceed 100 pixels. For example, down at (50, 400) and up at (80,
                    // 250) gives 150 >= 30 for vertical and 150 > 100, so the slide is reported.
                    if (verticalSlide && downY - event.getY() > 100) {
                        if (viewPager.getAdapter() instanceof SlidePhotoAdapter) {
                            int curIndex = ((SlidePhotoAdapter) viewPager.getAdapter()).getLastIndex();
                            // Reports only when the pager's current item equals the adapter's
                            // getLastIndex(). isCurrent is true here, so the event carries is_done
                            // TRUE.
                            if (curIndex == viewPager.getCurrentItem()) {
                                String groot_wait_35;
                                BaseFeed baseFeed = null;
                                SlideLogger groot = getCurrentLogger();
                                if (groot != null) {
                                    // Live streams always use "manual" and other pages use the
                                    // current switch type's name. Without a current logger there
                                    // is no BaseFeed, so nothing is reported.
                                    groot_wait_35 = groot.isLiveStream() ? "manual" : getSwitchType().mElementName;
                                    baseFeed = groot.getBaseFeed();
                                } else {
                                    groot_wait_35 = "manual";
                                }

                                if (baseFeed != null) {
                                    reportSlideEvent(baseFeed, groot_wait_35, currentIndex, true);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The layout arguments are boxed into an Object array only for PatchProxy.
        if (PatchProxy.isSupport(SlidePagePresenter.class)
                && PatchProxy.applyVoid(new Object[]{Boolean.valueOf(changed), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)},
                this, SlidePagePresenter.class, "7")) {
            return;
        }
        // The current item is scheduled only while no selection has been scheduled, so onLayout
        // triggers at most one ShowPageTask.
        if (!pendingSelect) {
            scheduleSelect(viewPager.getCurrentItem());
        }
    }


    public final void scheduleSelect(int pageIndex) {
        if (PatchProxy.applyVoidInt(SlidePagePresenter.class, "14", this, pageIndex)) {
            return;
        }
        // The old currentIndex is captured before it is overwritten and passed to ShowPageTask as
        // its direction, so the task sees -1 for the first scheduled page.
        int old = currentIndex;
        pendingSelect = true;
        currentIndex = pageIndex;
        // View.post defers the show logic until after the current selection or layout callback has
        // returned on the UI thread.
        viewPager.post(new ShowPageTask(this, pageIndex, old));
    }

    public void selectPage(int index, boolean refresh) {
        int type;
        if (PatchProxy.applyVoidIntBoolean(SlidePagePresenter.class,
                "10", this, index, refresh)) {
            return;
        }

        // Show type is 1 for the first selection (currentIndex -1), 5 when moving to a higher
        // index, and 6 otherwise, including reselecting the same index. For example, currentIndex
        // 3 and index 4 gives 5.
        if (currentIndex == -1) {
            type = 1;
        } else if (currentIndex < index) {
            type = 5;
        } else {
            type = 6;
        }

        EventLogger.setPageShowType(type);
        // The show type is set globally and also on the logger of the fragment at the pager's
        // current item, if it has one.
        Fragment fragment = getCurrentFragment();
        SlideLogger currentLog = SlideLogger.getLogger(fragment);
        if (currentLog != null) {
            currentLog.setShowType(type);
        }
        int old = currentIndex;
        // Leave and slide logging for the previous page need a previous page, both fragments
        // present, and either refresh set or an index that really changed.
        if (old != -1) {
            Fragment prevFragment = getFragmentAt(old);
            if (fragment != null && prevFragment != null) {
                if (refresh || currentIndex != index) {
                    BaseFeed baseFeed = null;
                    String groot_wait_35 = "manual";
                    // Only a GrootBaseFragment supplies the previous page's logger. For other
                    // fragments baseFeed stays null and no slide event is sent, though the leave
                    // action is still set.
                    if (prevFragment instanceof GrootBaseFragment) {
                        SlideLogger log = ((GrootBaseFragment) prevFragment).getSlideLogger();
                        if (log != null) {
                            groot_wait_35 = log.isLiveStream() ? "manual" : getSwitchType().mElementName;
                            baseFeed = log.getBaseFeed();
                        }
                    }
                    // currentIndex still holds the previous page here because scheduleSelect
                    // updates it only at the end of selectPage.
                    setLeaveAction(currentIndex);

                    if (baseFeed != null) {
                        reportSlideEvent(baseFeed, groot_wait_35, currentIndex, false);
                    }
                    // The current URL package becomes the refer URL package of the current page's
                    // logger, but only when the context is an Activity and PatchProxy did not
                    // handle this step.
                    if (!PatchProxy.applyVoid(this, SlidePagePresenter.class, "13") && context instanceof Activity) {
                        ClientEvent.UrlPackage urlPackage = EventLogger.getCurrentUrlPackage();
                        if (urlPackage != null) {
                            SlideLogger currentDataLog = getCurrentLogger();
                            if (currentDataLog != null) {
                                currentDataLog.setReferUrlPackage(urlPackage);
                            }
                        }
                    }
                }
            }
        }
        scheduleSelect(index);
    }

    /**
     * Resolves the logger of getCurrentFragment through SlideLogger.getLogger; callers treat null
     * as having no logger.
     */
    public SlideLogger getCurrentLogger() {
        Object val = PatchProxy.apply(this, SlidePagePresenter.class, "8");
        if (val != PatchProxyResult.class) {
            return (SlideLogger)val;
        }
        return SlideLogger.getLogger(getCurrentFragment());
    }

    public GrootViewItemSwitchType getSwitchType() {
        return switchType;
    }

    /**
     * Reports through the logger of the page at searchIndex, which need not be the current page;
     * nothing is sent when that page has no logger. subAction is 1 when currentIndex is below the
     * pager's current item and 2 otherwise. The JSON extra carries is_done as TRUE or FALSE, taken
     * from isCurrent.
     */
    public final void reportSlideEvent(@NonNull BaseFeed baseFeed, @NonNull String groot_wait_35, int searchIndex, boolean isCurrent) {
        if (PatchProxy.isSupport(SlidePagePresenter.class)
                && PatchProxy.applyVoidFourRefs(baseFeed, groot_wait_35, searchIndex, isCurrent,
                this, SlidePagePresenter.class,
                "18")) {
            return;
        }
        int subAction;
        int action = 1;
        Fragment fg = getFragmentAt(searchIndex);
        SlideLogger searchLog = SlideLogger.getLogger(fg);
        if (searchLog != null) {
            if (currentIndex < viewPager.getCurrentItem()) {
                subAction = 1;
            } else {
                subAction = 2;
            }
            if (!slideFlag) {
                action = 5;
            }
            JSONObject jsonObject = new JSONObject();
            String isDone = isCurrent ? "TRUE" : "FALSE";
            try {
                jsonObject.put("is_done", isDone);
            } catch (JSONException e) {
                Log2.log("GrootSlideCommonLogger", Log.getStackTraceString(e));
            }
            searchLog.onButtonClicked(baseFeed, groot_wait_35, action, action, subAction, 317, jsonObject.toString(), null);
        }
    }

    /**
     * Records how the previous page was left. The PageLogContext check uses oldIndex but the
     * logger comes from currentIndex; selectPage passes currentIndex, so both refer to the same
     * page. AUTO switches record 17; otherwise 8 is recorded when currentIndex is below the
     * pager's current item and 7 when it is not.
     */
    private void setLeaveAction(int oldIndex) {
        if (PatchProxy.applyVoidInt(SlidePagePresenter.class, "12", this, oldIndex)) {
            return;
        }
        Fragment oldFragment = getFragmentAt(oldIndex);
        if (oldFragment instanceof PageLogContext) {
            if (!PatchProxy.applyVoid(this, SlidePagePresenter.class, "17")) {
                SlideLogger logger = SlideLogger.getLogger(
                        getFragmentAt(currentIndex));
                if (logger != null) {
                    if (switchType == GrootViewItemSwitchType.AUTO) {
                        logger.setLeaveAction(17);
                    } else {
                        logger.setLeaveAction(currentIndex < viewPager.getCurrentItem() ? 8 : 7);
                    }
                }
            }
        }
    }

    public void setSwitchType(GrootViewItemSwitchType switchType) {
        this.switchType = switchType;
    }


    /**
     * Falls back to the adapter's current slot when there is no slot at the pager's current item,
     * and returns null if neither gives a fragment.
     */
    public final Fragment getCurrentFragment() {
        Object val = PatchProxy.apply(this, SlidePagePresenter.class, "21");
        if (val != PatchProxyResult.class) {
            return (Fragment)val;
        }
        Fragment result = getFragmentAt(viewPager.getCurrentItem());
        if (result == null) {
            PageSlot slot = photoAdapter.getCurrentSlot();
            if (slot != null) {
                result = slot.getFragment();
            }
        }
        return result;
    }

    /**
     * Returns null when the adapter has no slot for the position, so every caller must handle
     * null.
     */
    public final Fragment getFragmentAt(int position) {
        Object val = PatchProxy.applyInt(SlidePagePresenter.class, "20", this, position);
        if (val != PatchProxyResult.class) {
            return (Fragment)val;
        }
        PageSlot slot = photoAdapter.getSlot(position);
        if (slot != null) {
            return slot.getFragment();
        }
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //ViewPage 滑动的回调
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //ViewPage 滑动的回调

    }

    /**
     * 系统默认的处理
     */
    @Override
    public boolean canScroll() {
        return SlideListenerDefaults.shouldIntercept(this);
    }

    /**
     * Any page change resets the switch type to PULL, so an AUTO switch type lasts only until the
     * next change.
     */
    @Override
    public void onPageChanged(int targetIndex) {
        if (PatchProxy.applyVoidInt(SlidePagePresenter.class, "19", this, targetIndex)) {
            return;
        }
        setSwitchType(GrootViewItemSwitchType.PULL);
    }
}
