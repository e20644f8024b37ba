package media.player.bridge;

/** The KRN host view a player page intent is built for. */
public interface KrnDynamicHostView {
}
