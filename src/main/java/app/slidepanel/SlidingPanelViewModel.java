package app.slidepanel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SlidingPanelViewModel extends ViewModel {

    public List<SlidingPaneLayout.e_2> panelListeners;
    public boolean panelOpen;

    /**
     * panel 的开关状态
     */
    public rm3.a_2<Boolean> panelStateSubject;
    public rm3.c_2<Boolean> slideSubject;
    public rm3.c_2<Boolean> visibleSubject;
    public rm3.a_2<PanelState> eventSubject;
    public rm3.a_2<Boolean> lockSubject;
    public rm3.c_2<Integer> levelSubject;

    public boolean pendingState;

    public SlidingPanelViewModel() {
        if(PatchProxy.applyVoid(this, SlidingPanelViewModel.class, "1")){
            return ;
        }
        panelListeners = new CopyOnWriteArrayList<>();
        panelStateSubject = rm3.a_2.i(false);
        slideSubject = rm3.c_2.h();
        visibleSubject = rm3.c_2.h();
        eventSubject = rm3.a_2.h();
        lockSubject = rm3.a_2.i(false);
        levelSubject = rm3.c_2.h();
        pendingState = false;
    }

    @f0.a_2
    public List<SlidingPaneLayout.e_2> getPanelListeners() {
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
        if (opened == panelStateSubject.j()) {
            return;
        }

        panelStateSubject.onNext(opened);
    }

    public void setPanelOpen(boolean open) {
        this.panelOpen = open;
    }

    @f0.a_2
    public static SlidingPanelViewModel getViewModel(@f0.a_2 FragmentActivity activity) {
        Object applyOneRefs =PatchProxy.applyOneRefs(activity, null,SlidingPanelViewModel.class, "2" );
        if(applyOneRefs != PatchProxyResult.class ){
            return (SlidingPanelViewModel)applyOneRefs ;
        }
        return ViewModelProviders.of(activity).get(SlidingPanelViewModel.class);
    }
}
