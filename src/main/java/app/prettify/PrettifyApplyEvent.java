/*
 * Event that carries display options, an interactive area and a source type in public fields,
 * under the name triggerApplyPrettifyEvent.
 */
package app.prettify;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

import display.DisplayOptions;

import flywheel.FlyWheelEvent;

import interaction.InteractiveArea;

public class PrettifyApplyEvent implements FlyWheelEvent {

    @NonNull
    public DisplayOptions context;

    @NonNull
    public InteractiveArea params;

    public int sourceType;

    public PrettifyApplyEvent(@NonNull DisplayOptions context, @NonNull InteractiveArea params, int sourceType) {
        // a hot patch may take over this constructor
        if (PatchProxy.applyVoidObjectObjectInt(PrettifyApplyEvent.class, "1", this, context, params, sourceType)) {
            return;
        }
        this.context = context;
        this.params = params;
        this.sourceType = sourceType;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @NonNull
    @Override
    public String getParams() {
        // Always empty, so the payload travels only in the public fields and not in this string.
        return "";
    }

    @NonNull
    @Override
    public String getName() {
        return "triggerApplyPrettifyEvent";
    }
}
