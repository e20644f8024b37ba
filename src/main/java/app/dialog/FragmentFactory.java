/*
 * Service contract that turns a dialog fragment, an options builder, an optional dialog state and
 * a listener into a Fragment.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import popup.DialogListener;
import popup.DialogOptions;
import popup.DialogState;

import plugin3.Service2;

public interface FragmentFactory extends Service2 {
    Fragment createFragment(@NonNull DialogFragment dialogFragment, @NonNull DialogOptions.DialogOptionsBuilder optionsBuilder, DialogState state, @NonNull DialogListener listener);
}
