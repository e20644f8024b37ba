/*
 * Pairs an enabled flag with a count as one value, which SlidingPanelViewModel.postEvent emits on
 * its eventSubject.
 */
package app.slidepanel;

import com.kwai.robust.PatchProxy;

public class PanelState {
    public boolean enabled;
    public int count;


    public PanelState(boolean enabled, int count) {
        if(PatchProxy.applyVoidBooleanInt(PanelState.class, "1",this, enabled, count)){
            return ;
        }
        this.enabled = enabled;
        this.count = count;
    }
}
