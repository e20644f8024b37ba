/*
 * Holds an immutable snapshot of the frame module's state for debug output. The snapshot covers
 * cover view visibility, whether the surface was created and updated, the surface type, the
 * frame's position and size, whether it is shown, and the cover flags. It behaves as a value type,
 * with equals and hashCode over all ten fields. toJson writes the same fields under snake_case
 * keys, with the visibility and the surface type written through name().
 */
package app.player.frame;

import com.kwai.library.kwaiplayerkit.domain.play.ui.impl.SurfaceTypeReport;
import com.kwai.library.kwaiplayerkit.framework.troubleshooting.UiVisibility;

import debuginfo.ModuleDebugInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FrameModuleDebugInfo implements ModuleDebugInfo {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final UiVisibility coverViewVisibility;

    @NotNull
    public final String coverFlags;

    public final int height;

    public final int left;

    public final int top;

    public final int width;

    public final boolean surfaceCreated;

    public final boolean surfaceUpdated;

    @NotNull
    public final SurfaceTypeReport surfaceType;

    public final boolean shown;


    /**
     * The parameter order is top, left, width, height, which differs from the order of the field
     * declarations, so callers must pass position before size.
     */
    public FrameModuleDebugInfo(@NotNull UiVisibility coverViewVisibility, boolean surfaceCreated, boolean surfaceUpdated, @NotNull SurfaceTypeReport surfaceType, int top, int left, int width, int height, boolean shown, @NotNull String coverFlags) {
        Intrinsics.checkNotNullParameter(coverViewVisibility, "coverViewVisibility");
        Intrinsics.checkNotNullParameter(surfaceType, "surfaceType");
        Intrinsics.checkNotNullParameter(coverFlags, "coverFlags");
        this.coverViewVisibility = coverViewVisibility;
        this.surfaceCreated = surfaceCreated;
        this.surfaceUpdated = surfaceUpdated;
        this.surfaceType = surfaceType;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        this.shown = shown;
        this.coverFlags = coverFlags;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Fields are compared in constructor order; object fields use Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameModuleDebugInfo)) {
            return false;
        }
        FrameModuleDebugInfo that = (FrameModuleDebugInfo) other;
        if (!Intrinsics.areEqual(this.coverViewVisibility, that.coverViewVisibility)) {
            return false;
        }
        if (this.surfaceCreated != that.surfaceCreated) {
            return false;
        }
        if (this.surfaceUpdated != that.surfaceUpdated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surfaceType, that.surfaceType)) {
            return false;
        }
        if (this.top != that.top) {
            return false;
        }
        if (this.left != that.left) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.shown != that.shown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverFlags, that.coverFlags)) {
            return false;
        }
        return true;
    }

    @NotNull
    @Override
    public final String getModuleName() {
        // A fixed module name, the same for every instance.
        return "frame_module_state";
    }

    @Override
    public final int hashCode() {
        UiVisibility uiVisibility = this.coverViewVisibility;
        int i = 0;
        // A standard multiply-by-31 chain in constructor order, with booleans counting as 1 or 0;
        // for example, a visibility hash of 5 and surfaceCreated true start at 5 * 31 + 1 = 156.
        int result = ((uiVisibility != null ? uiVisibility.hashCode() : 0) * 31) + (this.surfaceCreated ? 1 : 0);
        int result2 = ((result * 31) + (this.surfaceUpdated ? 1 : 0)) * 31;
        SurfaceTypeReport surfaceTypeReport = this.surfaceType;
        if (surfaceTypeReport != null) {
            i = surfaceTypeReport.hashCode();
        }
        int result3 = ((((((((((result2 + i) * 31) + this.top) * 31) + this.left) * 31) + this.width) * 31) + this.height) * 31) + (this.shown ? 1 : 0);
        String str = this.coverFlags;
        return (result3 * 31) + (str != null ? str.hashCode() : 0);
    }

    @NotNull
    @Override
    public final String toString() {
        // The shown flag is labelled isShown here, while toJson uses is_shown.
        return "FrameModuleDebugInfo(coverViewVisibility=" + this.coverViewVisibility + ", surfaceCreated=" + this.surfaceCreated + ", surfaceUpdated=" + this.surfaceUpdated + ", surfaceType=" + this.surfaceType + ", top=" + this.top + ", left=" + this.left + ", width=" + this.width + ", height=" + this.height + ", isShown=" + this.shown + ", coverFlags=" + this.coverFlags + ')';
    }

    @NotNull
    @Override
    public final Object toJson() throws JSONException {
        // put can throw JSONException, which is declared rather than caught. The method returns
        // Object to fit the interface, but the value is always a JSONObject.
        JSONObject object = new JSONObject();
        object.put("coverview_visibility", coverViewVisibility.name());
        object.put("surface_created", surfaceCreated);
        object.put("surface_updated", surfaceUpdated);
        object.put("surface_type", surfaceType.name());
        object.put("top", top);
        object.put("left", left);
        object.put("width", width);
        object.put("height", height);
        object.put("is_shown", shown);
        object.put("cover_flags", coverFlags);
        return object;
    }
}
