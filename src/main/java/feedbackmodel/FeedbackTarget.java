package feedbackmodel;

import java.io.Serializable;

/**
 * What a feedback dialog gives feedback on.
 */
public class FeedbackTarget implements Serializable {
}
