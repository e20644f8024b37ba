package feedbackmodel;

public class FeedbackOption {
}
