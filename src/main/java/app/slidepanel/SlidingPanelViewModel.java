/*
 * Shares the sliding pane's state across one activity. getViewModel returns the instance scoped to
 * that activity, and SlidingPanelPresenter updates panelOpen and panelStateSubject from its pane
 * callbacks. Other code can add PanelSlideListeners here to receive the same slide, open and close
 * events. Subjects carry changes to subscribers, and the behavior subjects replay their latest
 * value to new subscribers.
 */
package app.slidepanel;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.subjects.PublishSubject;

import androidx.annotation.NonNull;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SlidingPanelViewModel extends ViewModel {

    public List<SlidingPaneLayout.PanelSlideListener> panelListeners;
    public boolean panelOpen;

    /**
     * panel 的开关状态
     */
    public BehaviorSubject<Boolean> panelStateSubject;
    public PublishSubject<Boolean> slideSubject;
    public PublishSubject<Boolean> visibleSubject;
    public BehaviorSubject<PanelState> eventSubject;
    public BehaviorSubject<Boolean> lockSubject;
    public PublishSubject<Integer> levelSubject;

    public boolean pendingState;

    public SlidingPanelViewModel() {
        if(PatchProxy.applyVoid(this, SlidingPanelViewModel.class, "1")){
            return ;
        }
        // A copy-on-write list lets listeners be added or removed while a pane callback is
        // iterating over it, without a ConcurrentModificationException.
        panelListeners = new CopyOnWriteArrayList<>();
        // Starts at false, so a first dispatchPanelState(false) emits nothing.
        panelStateSubject = BehaviorSubject.createDefault(false);
        slideSubject = PublishSubject.create();
        visibleSubject = PublishSubject.create();
        // Has no default value, so subscribers receive nothing until postEvent runs and then get
        // the latest PanelState.
        eventSubject = BehaviorSubject.create();
        lockSubject = BehaviorSubject.createDefault(false);
        levelSubject = PublishSubject.create();
        pendingState = false;
    }

    @NonNull
    public List<SlidingPaneLayout.PanelSlideListener> getPanelListeners() {
        return panelListeners;
    }

    public void postEvent(boolean enabled, int count) {
        if(PatchProxy.applyVoidBooleanInt(SlidingPanelViewModel.class, "9", this, enabled, count)){
            return ;
        }
        eventSubject.onNext(new PanelState(enabled, count));
    }

    public void dispatchPanelState(boolean opened) {
        if(PatchProxy.applyVoidBoolean(SlidingPanelViewModel.class, "6", this, opened)){
            return ;
        }
        // Only changes are emitted. With the value at false, dispatchPanelState(true) emits true,
        // and a second dispatchPanelState(true) returns here.
        if (opened == panelStateSubject.getValue()) {
            return;
        }

        panelStateSubject.onNext(opened);
    }

    public void setPanelOpen(boolean open) {
        this.panelOpen = open;
    }

    @NonNull
    public static SlidingPanelViewModel getViewModel(@NonNull FragmentActivity activity) {
        Object applyOneRefs =PatchProxy.applyOneRefs(activity, null,SlidingPanelViewModel.class, "2" );
        // PatchProxyResult.class means no patch handled the call; any other result is returned as
        // the view model.
        if(applyOneRefs != PatchProxyResult.class ){
            return (SlidingPanelViewModel)applyOneRefs ;
        }
        // ViewModelProviders keeps one instance per activity, so every caller with the same
        // activity shares these subjects and listeners, and they survive configuration changes.
        return ViewModelProviders.of(activity).get(SlidingPanelViewModel.class);
    }
}
