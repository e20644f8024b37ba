/*
 * Mutable holder for the feedback panel's settings: three flags, the option list and a hint
 * string, with defaults set in the constructor.
 */
package feedback.panel;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import feedbackmodel.FeedbackOption;
import org.jetbrains.annotations.NotNull;

public final class FeedbackPanelState {
    public boolean enabled;
    public boolean cancelable;
    public boolean showHint;
    @NotNull
    public List<FeedbackOption> options;
    @NotNull
    public String hint;

    public FeedbackPanelState() {
        // When PatchProxy reports it handled construction, the early return skips every assignment
        // below, leaving the fields at Java defaults (false, null).
        if (PatchProxy.applyVoid(this, FeedbackPanelState.class, "1")) {
            return;
        }
        this.enabled = true;
        this.cancelable = true;
        this.showHint = true;
        // Starts as an empty mutable list, so callers can add options without creating one.
        this.options = new ArrayList<>();
        this.hint = "";
    }
}
