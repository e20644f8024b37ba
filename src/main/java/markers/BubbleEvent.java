package markers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a callback that reports a bubble's state change.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface BubbleEvent {
}
