/*
 * React view group that, with hook-click on, takes over a short tap that never moved and turns it
 * into a bridge call or a page open, so its children don't get it. onInterceptTouchEvent records
 * position and time at down, clears the pending tap on any move or cancel, and decides at up.
 * requestDisallowInterceptTouchEvent stores the latest flag, so a child that blocked interception
 * keeps its tap. The setters store the url, bridge data and open flags read at that moment, and
 * getReactRootView finds the root that does the work.
 */
package react.nestscroll;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import nsr.bridge.NsrMatchReport;
import nsr.bridge.NsrReactContext;
import nsr.callback.BridgeCallback;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.views.view.ReactViewGroup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.nsr.core.NsrManager;

public class NestScrollInterceptView extends ReactViewGroup {
    public boolean cancelExitAnim;
    public float downX;
    public float downY;
    public long downTime;
    public ReadableMap bridgeInfo;
    public String url;
    public boolean hookClickEnabled;
    /**
     * Last value passed through requestDisallowInterceptTouchEvent; cleared at each down, so only
     * a request made during the current gesture counts.
     */
    public boolean disallowIntercept;
    /**
     * Set at down and cleared by any move or cancel; only a tap still pending at up, and within
     * the long-press timeout, is taken over.
     */
    public boolean clickPending;
    public boolean loadOnNewTask;

    public NestScrollInterceptView(Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, NestScrollInterceptView.class, "1")) {
            return;
        }
        this.downX = 0.0f;
        this.downY = 0.0f;
        this.downTime = 0L;
    }

    public final ReactRootView getReactRootView() {
        Object apply = PatchProxy.apply(this, NestScrollInterceptView.class, "3");
        if (apply != PatchProxyResult.class) {
            return (ReactRootView) apply;
        }
        // Walks up through ViewGroup parents, starting with this view itself; a detached view, or
        // a chain whose top parent is not a ViewGroup, gives null.
        ViewGroup viewGroup = this;
        while (!(viewGroup instanceof ReactRootView)) {
            if (viewGroup == null || !(viewGroup.getParent() instanceof ViewGroup)) {
                return null;
            }
            viewGroup = (ViewGroup) viewGroup.getParent();
        }
        return (ReactRootView) viewGroup;
    }

    public void setBridgeInfo(ReadableMap readableMap) {
        this.bridgeInfo = readableMap;
    }

    public void setCancelExitAnimFlag(boolean z) {
        this.cancelExitAnim = z;
    }

    public void setHookClickFlag(boolean z) {
        this.hookClickEnabled = z;
    }

    public void setLoadOnNewTaskFlag(boolean z) {
        this.loadOnNewTask = z;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    @Override // android.view.ViewGroup
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (PatchProxy.applyVoidBoolean(NestScrollInterceptView.class, "4", this, disallowIntercept)) {
            return;
        }
        // Children call this on each ancestor in turn, so recording it here lets the up branch see
        // a child's claim before the request goes on upward.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Object applyOneRefs = PatchProxy.applyOneRefs(motionEvent, this, NestScrollInterceptView.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this.hookClickEnabled) {
            // The action is compared unmasked: 0 down, 1 up, 2 move, 3 cancel. Pointer down and up
            // values for extra fingers match none of these and leave the state unchanged.
            int action = motionEvent.getAction();
            if (action == 0) {
                this.disallowIntercept = false;
                this.clickPending = true;
                this.downTime = System.currentTimeMillis();
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
            } else if (action != 1) {
                // Any change in x or y counts as movement, with no touch slop: a down at (10, 10)
                // followed by a move to (10, 10.5) already cancels the tap.
                if (action == 2 && (motionEvent.getX() != this.downX || motionEvent.getY() != this.downY)) {
                    this.clickPending = false;
                }
                if (action == 3) {
                    this.clickPending = false;
                }
            } else {
                // A child blocked interception during this gesture, so the up is left to it.
                if (this.disallowIntercept) {
                    return false;
                }
                // A short tap without movement is taken over here instead of reaching the children.
                if (this.clickPending && System.currentTimeMillis() - this.downTime < ViewConfiguration.getLongPressTimeout()) {
                    // Takeover needs an NsrReactContext and a root whose NsrManager exists and
                    // reports started. Otherwise the code falls through to the default
                    // interception, and the children get the tap.
                    Context context = getContext();
                    if (context instanceof NsrReactContext) {
                        ReactRootView reactRootView = getReactRootView();
                        if (reactRootView != null && reactRootView.getNsrManager() != null && reactRootView.getNsrManager().isStarted()) {
                            BridgeCallback callback = reactRootView.getNsrManager().sizeListener;
                            ReadableMap readableMap = this.bridgeInfo;
                            // Without bridge data or the manager's sizeListener callback, the tap
                            // opens url through the root view. Before that, the match report's
                            // hook-click count and timestamp are updated, unless the PatchProxy
                            // call returns true.
                            if (readableMap == null || callback == null) {
                                NsrManager nsrManager = reactRootView.getNsrManager();
                                if (!PatchProxy.applyVoid(nsrManager, NsrManager.class, "37")) {
                                    NsrMatchReport matchReport = nsrManager.matchReport;
                                    matchReport.mHookClickTimes++;
                                    matchReport.mLastHookClickTimeStamp = System.currentTimeMillis();
                                }
                                reactRootView.openUrl(getContext(), this.url, this.loadOnNewTask, this.cancelExitAnim);
                            } else {
                                // The params map is sent in its HashMap string form, so params
                                // {tab: "home"} arrive as {tab=home}; missing params send null.
                                callback.call(readableMap.getString("nameSpace"), this.bridgeInfo.getString("method"), this.bridgeInfo.getMap("params") == null ? null : this.bridgeInfo.getMap("params").toHashMap().toString());
                            }
                            // Returning true intercepts the up, so the child that held the gesture
                            // receives ACTION_CANCEL and its own click does not fire.
                            return true;
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
