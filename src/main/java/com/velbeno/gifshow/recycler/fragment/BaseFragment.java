package com.velbeno.gifshow.recycler.fragment;

import app.log.FragmentLogListener;
import com.trello.rxlifecycle3.components.support.RxFragment;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the app's fragments: rx lifecycle events, and the page identity used by the logs.
 */
public class BaseFragment extends RxFragment {
    public static final Companion Companion = new Companion();

    public FragmentLogListener logWrapper;

    public BaseFragment() {
    }

    /** The listener that reports this fragment's page events to the logs. */
    public void setLogWrapper(FragmentLogListener logWrapper) {
        this.logWrapper = logWrapper;
    }

    public void addLifecycleHook(androidx.lifecycle.LifecycleObserver hook) {
        getLifecycle().addObserver(hook);
    }

    public BaseFragment(Object arg0, Object arg1, Object arg2, Object arg3, int defaultMask,
            DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
    }

    /** The page's info as its screen sets it (the title a web page shows). */
    public static final class PageInfo {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private final PageInfo pageInfo = new PageInfo();

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public int getCategory() {
        return 0;
    }

    public int getPage() {
        return 0;
    }

    public String getPage2() {
        return getClass().getSimpleName();
    }

    public String getUrl() {
        return "";
    }

    /** The page's id, name and type in the logs; none unless a page says (as in BaseDialogFragment). */
    public int getPageId() {
        return 0;
    }

    public String getPageName() {
        return "";
    }

    public int getPageType() {
        return 0;
    }

    /** The page's log params; none unless a page says otherwise (as in PageLogContext). */
    public String getPageParams() {
        return "";
    }

    /** Emits true when the page is selected in its pager and false when it is left. */
    public final PublishSubject<Boolean> pageSelectSubject = PublishSubject.create();

    public Observable<Boolean> observePageSelect() {
        return pageSelectSubject;
    }

    public boolean isPageVisible() {
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    /** Whether the page is visible now, as a state that can be asked later. */
    public VisibilityState getVisibilityState() {
        return new VisibilityState(isPageVisible());
    }

    public static final class VisibilityState {
        public final boolean visible;

        public VisibilityState(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }
    }
}
