package feed.invite;

/** The invite card's meta, held by an invite slide-page feed model. */
public class KrnDynamicHostView {
}
