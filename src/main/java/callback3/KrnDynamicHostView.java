package callback3;

/** The host side of a dynamic KRN view that callbacks are attached to. */
public interface KrnDynamicHostView {
}
