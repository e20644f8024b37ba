package liveparam;

/** The live a page asks to subscribe to. */
public class SubscribeParam {
}
