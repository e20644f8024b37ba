package app.pay.model;

/**
 * Outcome of binding a withdraw account; mCode 1 means bound.
 */
public class BindResult extends BaseBindResult {
    public static BindResult fail(String msg) {
        BindResult result = new BindResult();
        result.mCode = 0;
        result.mMsg = msg;
        return result;
    }
}
