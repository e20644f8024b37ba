package liveparam;

/** The live a page asks to unsubscribe from. */
public class UnsubscribeParam {
}
