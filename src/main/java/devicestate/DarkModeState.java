package devicestate;

import ag.c_2;

import com.kwai.robust.PatchProxy;

/**
 * Holds a single flag, set only through the constructor.
 */
public class DarkModeState {

    @c_2("isDarkMode")
    public boolean isDarkMode;

    /**
     * If PatchProxy handles the call, isDarkMode keeps its default of false.
     */
    public DarkModeState(boolean isDarkMode) {
        if (PatchProxy.applyVoidBoolean(DarkModeState.class, "1", this, isDarkMode)) {
            return;
        }
        this.isDarkMode = isDarkMode;
    }
}
