package bridgemodel;

/** A page's answer: whether the operation succeeded, and its result code. */
public class ResultBean {
    public final boolean success;
    public final int code;

    public ResultBean(boolean success, int code) {
        this.success = success;
        this.code = code;
    }
}
