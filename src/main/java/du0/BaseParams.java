package du0;

/**
 * The base of a page's launch params: the page callback that its builder carries.
 */
public abstract class BaseParams {
    /** The callback of the page the params launch; set from the builder. */
    public Object mIPageCallBack;

    protected BaseParams(Builder builder) {
        mIPageCallBack = builder.pageCallBack;
    }

    /**
     * Subclasses' builders return themselves from self(), so chained base setters keep their type.
     */
    public abstract static class Builder {
        public Object pageCallBack;

        public abstract Builder self();
    }
}
