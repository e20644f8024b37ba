package liveparams;

/**
 * Host view a live item is created in.
 */
public class KrnDynamicHostView {
}
