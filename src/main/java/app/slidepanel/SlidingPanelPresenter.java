/*
 * Base class for screens hosted in a SlidingPaneLayout. Subclasses supply the layout, container,
 * presenter, page items and the shade color for a slide offset, and the constructor builds the
 * pane listener that handles slide, open and close. Each callback gets the activity's
 * SlidingPanelViewModel, updates its open flag and state stream, and forwards the event to the
 * listeners registered there. The callbacks also adjust shadowView and swipe-back and post RxBus
 * BooleanHolder events. The presenter serves as its own PageLogContext, so EventLogger.logPageShow
 * can take it directly.
 */
package app.slidepanel;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.eventlog.ElementEventLogger;
import app.log.EventLogger;
import app.log.PageLogContext;
import app.log.PageLogDefaults;
import app.model8.BooleanHolder;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.component.homepage_interface.uxmonitor.AnswerType;
import com.kwai.component.homepage_interface.uxmonitor.TouchUxMonitor;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;

import home.LowFreqEventLogger;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import panel.SlidingPanelHelper;

import util.ViewUtils;

@SuppressLint("SyntheticAccessor")
public abstract class SlidingPanelPresenter implements PageLogContext {

    /**
     * activity 自身
     */
    public GifshowActivity activity;

    public boolean slidingEnabled;
    public boolean slidOpen;

    public PresenterV2 pagePresenter;

    public SlidingPaneLayout.PanelSlideListener panelListener;
    public MenuInflateListener menuListener;

    public ViewGroup panelView;
    public SlidingPaneLayout panelLayout;
    public PublishSubject<Boolean> openSubject;
    public PublishSubject<Boolean> closeSubject;
    public CompositeDisposable pageLogger;
    public FutureTask<?> pendingTask;
    public FrameLayout container;

    public View shadowView , contentView;

    public abstract int getLayoutId();

    public abstract int getContainerId();

    public abstract PresenterV2 createPresenter();

    @NonNull
    public abstract ArrayList<Object> getPageItems();

    /**
     * 背景的颜色
     */
    public abstract int getBackgroundColor(float slideOffset);

    public PublishSubject<Boolean> getPanelSubject() {
        return closeSubject;
    }

    /**
     * The listener reads activity only when a callback fires, so it is enough to assign activity
     * after the listener is created, as long as no pane event arrives first. If PatchProxy takes
     * over, none of these fields are set up.
     */
    public SlidingPanelPresenter(@NonNull GifshowActivity baseActivity) {
        if(PatchProxy.applyVoidOneRefs(baseActivity, this, SlidingPanelPresenter.class, "1")){
            return ;
        }
        openSubject = PublishSubject.create();
        closeSubject = PublishSubject.create();
        pageLogger = new CompositeDisposable();
        panelListener = new SlidingPaneLayout.PanelSlideListener() {
            // Makes onPanelOpened do its one-time work once per open-close cycle, even if open is
            // reported again; onPanelClosed resets it.
            public boolean opened = false;
            @Override
            public void onPanelOpened(@NonNull View panel) {
                if(PatchProxy.applyVoidOneRefs(panel, this, getClass(), "2")){
                    return ;
                }
                // A pending flag is cleared here on open, so it applies only to the next open
                // report.
                if (SlidingPanelViewModel.getViewModel(activity).pendingState) {
                    ElementEventLogger.logElement("");
                    SlidingPanelViewModel.getViewModel(activity).pendingState = false;
                } else {
                    ElementEventLogger.logElement("");
                }

                if (!opened) {
                    opened = true;
                    // panelOpen goes false here and in onPanelClosed, while onPanelSlide sets it
                    // true, so it stays true only from a slide step until the next open or close
                    // report.
                    SlidingPanelViewModel.getViewModel(activity).setPanelOpen(false);
                    // dispatchPanelState emits only on a change, so another true does not notify
                    // its subscribers again.
                    SlidingPanelViewModel.getViewModel(activity).dispatchPanelState(true);
                    SlidingPanelHelper.updateContainer(panelView, true);
                    // Registered listeners hear of the open only on this first report, and null
                    // entries are skipped.
                    for (SlidingPaneLayout.PanelSlideListener l : SlidingPanelViewModel.getViewModel(activity).getPanelListeners()) {
                        if (l != null) {
                            l.onPanelOpened(panel);
                        }
                    }
                    ViewUtils.hideKeyboard(activity);
                    RxBus.INSTANCE.post(new BooleanHolder(true));
                    // Uses offset 1f for the fully opened shade, not the last offset seen in
                    // onPanelSlide.
                    shadowView.setBackgroundColor(getBackgroundColor(1f));
                    // Swipe-back stays off while the pane is open and is turned back on in
                    // onPanelClosed.
                    activity.setSwipeBackEnabled(false);
                    EventLogger.logPageShow(SlidingPanelPresenter.this);
                }
            }

            @Override
            public void onPanelClosed(@NonNull View panel) {
                if(PatchProxy.applyVoidOneRefs(panel, this, getClass(), "3")){
                    return ;
                }
                // A null panel is logged and replaced by panelView, so listeners still receive a
                // view.
                if (panel == null) {
                    LowFreqEventLogger.logEvent("SlidingPaneLayoutParamNull", "onPanelClosed() panel is null");
                    panel = panelView;
                }
                opened = false;
                SlidingPanelViewModel.getViewModel(activity).setPanelOpen(false);
                SlidingPanelViewModel.getViewModel(activity).dispatchPanelState(false);
                SlidingPanelHelper.updateContainer(panelView, false);
                // Hidden on close; onPanelSlide makes it visible again on the next drag.
                shadowView.setVisibility(View.GONE);
                for (SlidingPaneLayout.PanelSlideListener l : SlidingPanelViewModel.getViewModel(activity).getPanelListeners()) {
                    l.onPanelClosed(panel);
                }
                RxBus.INSTANCE.post(new BooleanHolder(false));
                activity.setSwipeBackEnabled(true);
                activity.setSlideState(1);
            }

            @Override
            public void onPanelSlide(@NonNull View panel, float slideOffset) {
                if(PatchProxy.applyVoidObjectFloat(getClass(), "1", this, panel, slideOffset)){
                    return ;
                }
                SlidingPanelViewModel.getViewModel(activity).setPanelOpen(true);
                // shadowView must be assigned before the pane reports any event, because all three
                // callbacks use it directly.
                if (shadowView.getVisibility() != View.VISIBLE) {
                    shadowView.setVisibility(View.VISIBLE);
                }
                // The subclass turns the offset into a color, which becomes shadowView's
                // background on every step. SlidingPaneLayout reports the offset from 0 when
                // closed to 1 when open.
                int c = getBackgroundColor(slideOffset);
                shadowView.setBackgroundColor(c);
                // Every slide step is forwarded, not only the first one.
                for (SlidingPaneLayout.PanelSlideListener l : SlidingPanelViewModel.getViewModel(activity).getPanelListeners()) {
                    l.onPanelSlide(panel, slideOffset);
                }

                TouchUxMonitor.Companion.recordAnswerType(panel.getContext(), AnswerType.SLIDING_PANEL);
            }
        };
        this.activity = baseActivity;
    }

    /**
     * Each PageLogContext method below passes this presenter to the matching PageLogDefaults
     * helper and returns its result, so a subclass can override one method to change what page
     * logs report.
     */
    @Override
    public String getRefer() {
        return PageLogDefaults.defaultNullText(this);
    }

    @Override
    public String getPageName() {
        return PageLogDefaults.defaultPageText(this);
    }

    @Override
    public String getPageSource() {
        return PageLogDefaults.defaultSourceText(this);
    }

    @Override
    public ClientEvent.ElementPackage getElementPackage() {
        return PageLogDefaults.defaultElementPackage(this);
    }

    @Override
    public ClientEvent.ExpTagTrans getExpTagTrans() {
        return PageLogDefaults.defaultExpTag(this);
    }

    @Override
    public int getPageIndex() {
        return PageLogDefaults.defaultIndex(this);
    }

    @Override
    public boolean isLogEnabled() {
        return PageLogDefaults.defaultFlag(this);
    }

    @Override
    public Activity getActivity() {
        return PageLogDefaults.defaultActivity(this);
    }

    @Override
    public int getIndexValue() {
        return PageLogDefaults.defaultCount(this);
    }

    @Override
    public ClientEvent.ExpTagTrans getExpTagTransAlt() {
        return PageLogDefaults.defaultExpTagTrans(this);
    }

    @Override
    public ClientContentWrapper.ContentWrapper getContentWrapper() {
        return PageLogDefaults.defaultContentWrapper(this);
    }
}
