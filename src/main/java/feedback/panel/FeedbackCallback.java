/*
 * Callback contract for the feedback dialog, reporting option choices, input and rating changes,
 * creation of the dialog fragment, cancel and dismiss.
 */
package feedback.panel;

import com.kwai.library.feedback.FeedbackDialogFragment;

import feedbackmodel.FeedbackOption;
import feedbackmodel.FeedbackTarget;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 反馈对话框的回调接口。
 */
public interface FeedbackCallback {
    void onOptionSelected(@Nullable FeedbackOption option);
    void onInputChanged(@NotNull FeedbackTarget target);
    /**
     * The fragment argument may be null, while the target is always marked NotNull.
     */
    void onDialogCreated(@NotNull FeedbackTarget target, @Nullable FeedbackDialogFragment fragment);
    void onCancel(@NotNull FeedbackTarget target);
    void onRatingChanged(int rating);
    void onDismiss();
    /**
     * Carries the new selection state together with the option, which may be null.
     */
    void onOptionToggled(boolean selected, @Nullable FeedbackOption option);
}
