/*
 * Holds a set of media filters and asks them, one after another, whether an item may be shown,
 * clicked or selected; the first filter to answer nonzero decides. The click and select checks
 * also record that filter's alert text, which getNonselectableAlert returns afterward, so the
 * alert must be read right after the check that produced it. With no filters set and no patch hook
 * answering, every check returns 0.
 */
package app.album.preview;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.album.filter.FileManagerDelegateImpl;
import media.MediaItem;

import kotlin.jvm.internal.Ref;

public final class MediaFilterConfig implements Serializable {

    /**
     * Created lazily by add as a CopyOnWriteArraySet, which iterates in insertion order and
     * ignores a filter already present; stays null until the first add unless assigned directly.
     */
    @Nullable
    public Set<FileManagerDelegateImpl> filters;
    /**
     * Reset to null at the start of isClickable and isSelectable, so a passing check leaves it
     * null; isDisplay leaves it unchanged.
     */
    @Nullable
    public String nonselectableAlert;

    public final void add(@NotNull FileManagerDelegateImpl fileManagerDelegateImpl) {
        if (!PatchProxy.applyVoidOneRefs(fileManagerDelegateImpl, this, MediaFilterConfig.class, "1")) {
            // The set is created before the add, so the first filter is never lost; the later null
            // check covers only the patched path.
            if (this.filters == null) {
                this.filters = new CopyOnWriteArraySet<>();
            }
            Set<FileManagerDelegateImpl> set = this.filters;
            if (set != null) {
                set.add(fileManagerDelegateImpl);
            }
        }
    }

    public final int isClickable(@NotNull MediaItem mediaItem) {
        Object applyOneRefs = PatchProxy.applyOneRefs(mediaItem, this, MediaFilterConfig.class, "3");
        if (applyOneRefs != PatchProxyResult.class) return ((Number) applyOneRefs).intValue();
        this.nonselectableAlert = null;
        Ref.IntRef result = new Ref.IntRef();
        Iterable<FileManagerDelegateImpl> iterable = this.filters;
        if (iterable != null) {
            // Example: filters A, B and C answer 0, 2 and 5, giving 2 and B's alert; C is never
            // asked.
            for (FileManagerDelegateImpl fileManagerDelegateImpl : iterable) {
                result.element = fileManagerDelegateImpl.isClickable(mediaItem);
                if (result.element != 0) {
                    this.nonselectableAlert = fileManagerDelegateImpl.nonselectableAlert();
                    return result.element;
                }
            }
        }
        return 0;
    }

    @Nullable
    public final String getNonselectableAlert() {
        return this.nonselectableAlert;
    }

    @Nullable
    public final Set<FileManagerDelegateImpl> getFilters() {
        return this.filters;
    }

    public final int isDisplay(@Nullable MediaItem mediaItem) {
        Object applyOneRefs = PatchProxy.applyOneRefs(mediaItem, this, MediaFilterConfig.class, "4");
        if (applyOneRefs != PatchProxyResult.class) return ((Number) applyOneRefs).intValue();
        Ref.IntRef result = new Ref.IntRef();

        // Same first-nonzero rule as isClickable, but no alert is recorded, so the alert from the
        // last click or select check survives.
        Iterable<FileManagerDelegateImpl> iterable = this.filters;
        if (iterable != null) {
            for (FileManagerDelegateImpl fileManagerDelegateImpl : iterable) {
                result.element = fileManagerDelegateImpl.isDisplay(mediaItem);
                if (result.element != 0) {
                    return result.element;
                }
            }
        }
        return 0;
    }

    public final int isSelectable(@Nullable MediaItem mediaItem, @Nullable List<? extends MediaItem> list) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(mediaItem, list, this, MediaFilterConfig.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        nonselectableAlert = null;
        Ref.IntRef result = new Ref.IntRef();

        Iterable<FileManagerDelegateImpl> iterable = this.filters;
        if (iterable != null) {
            for (FileManagerDelegateImpl fileManagerDelegateImpl : iterable) {
                // The candidate list is passed through unchanged, so each filter can judge the
                // item against what is already chosen.
                result.element = fileManagerDelegateImpl.isSelectable(mediaItem, list);
                if (result.element != 0) {
                    nonselectableAlert = fileManagerDelegateImpl.nonselectableAlert();
                    return result.element;
                }
            }
        }
        return 0;
    }
}
