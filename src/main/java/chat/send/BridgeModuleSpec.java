package chat.send;

/**
 * The IM sub-business a message send step works for.
 */
public class BridgeModuleSpec {
    public final String appContext;

    public BridgeModuleSpec(String subBiz) {
        this.appContext = subBiz;
    }
}
