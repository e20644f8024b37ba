package livefeedback;

import java.io.Serializable;

/**
 * The negative feedback config of live feeds, read from JSON.
 */
public class LiveNegativeFeedbackConfig implements Serializable {
}
