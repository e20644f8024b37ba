/*
 * Keeps the adapter's selectedIds in step with an emotion row's checkbox, and reports the new
 * selection size to the adapter's fragment after every change.
 */
package app.emotion.customize;

import android.view.View;
import android.widget.CompoundButton;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

public final class EmotionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EmotionAdapter.EmotionViewHolder holder;
    public final View itemView;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EmotionAdapter.EmotionViewHolder viewHolder = this.holder;
        View view = this.itemView;
        EmotionAdapter emotionAdapter = viewHolder.getOuterAdapter();
        // The id is written by EmotionAdapter.onBindViewHolder. Reading it at event time makes a
        // recycled row report its current emotion.
        String tag = (String) view.getTag();
        Objects.requireNonNull(emotionAdapter);
        // The hook is registered under EmotionAdapter with index "11". When PatchProxy handles it,
        // the whole update here is skipped.
        if (!PatchProxy.applyVoidBooleanObject(EmotionAdapter.class, "11", emotionAdapter, isChecked, tag)) {
            if (isChecked) {
                // The contains checks keep the list free of duplicates: checking an
                // already-selected id, or unchecking one that is absent, changes nothing, yet the
                // count is still reported.
                if (!emotionAdapter.selectedIds.contains(tag)) {
                    emotionAdapter.selectedIds.add(tag);
                }
            } else if (emotionAdapter.selectedIds.contains(tag)) {
                emotionAdapter.selectedIds.remove(tag);
            }
            emotionAdapter.fragment.onSelectedCountChanged(emotionAdapter.selectedIds.size());
        }
    }

    public EmotionCheckListener(EmotionAdapter.EmotionViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        this.itemView = view;
    }
}
