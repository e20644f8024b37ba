/*
 * Holds whether dark mode is on, serialized by Gson under the key isDarkMode.
 */
package devicestate;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

public class DarkModeState {

    @SerializedName("isDarkMode")
    public boolean isDarkMode;

    public DarkModeState(boolean isDarkMode) {
        // When PatchProxy handles the call, the field keeps its default of false.
        if (PatchProxy.applyVoidBoolean(DarkModeState.class, "1", this, isDarkMode)) {
            return;
        }
        this.isDarkMode = isDarkMode;
    }
}
