// Stand-in for the feedback library's dialog: a plain dialog fragment.
package com.kwai.library.feedback;

import androidx.fragment.app.DialogFragment;

public class FeedbackDialogFragment extends DialogFragment {
}
