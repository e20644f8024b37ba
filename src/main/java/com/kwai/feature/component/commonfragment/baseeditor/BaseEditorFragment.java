package com.kwai.feature.component.commonfragment.baseeditor;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the floating text editors (comment, emotion and danmaku input).
 */
public abstract class BaseEditorFragment extends DialogFragment {

    /**
     * Whether the soft keyboard comes up with the editor; subclasses set it from their options.
     */
    public boolean mShowKeyboard;

    /**
     * The event the editor raises when an item of it is selected.
     */
    public static class h {
    }
}
