/*
 * Callbacks for an entry's style, covering index changes, a style applied or updated at an index,
 * and the entry being shown or hidden.
 */
package plc.callback;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;

import org.jetbrains.annotations.Nullable;

public interface EntryStyleCallback {
    void onIndexChanged(int index);
    void onStyleApplied(@Nullable PlcEntryStyleInfo info, boolean anim, boolean reset);
    void onStyleUpdate(int index, @Nullable PlcEntryStyleInfo info, boolean add);
    void onShow();
    void onHide();
}
