/*
 * Service contract for showing a dialog fragment built from an options builder, an optional state
 * and a listener, exposing the resulting fragment as a result stream, plus an onAttach hook.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import reactive.ResultStream;

import popup.DialogListener;
import popup.DialogOptions;
import popup.DialogState;

import plugin3.Service2;

public interface FragmentDialogFeature extends Service2 {
    void onAttach();
    ResultStream<Fragment> showFragmentDialog(@NonNull DialogFragment dialogFragment, @NonNull DialogOptions.DialogOptionsBuilder optionsBuilder, DialogState state, @NonNull DialogListener listener);
}
