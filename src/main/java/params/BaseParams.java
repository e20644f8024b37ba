package params;

import publishargs.PublishArgs;

/**
 * The base of the publish page's launch params and of their builders.
 */
public abstract class BaseParams {

    /** The page's arguments that have no field of their own; subclasses fill them from their builders. */
    private final PublishArgs args = new PublishArgs();

    /** The callback of the page the params launch; set from the builder. */
    public Object mIPageCallBack;

    protected BaseParams(BaseParamsBuilder builder) {
        mIPageCallBack = builder.pageCallBack;
    }

    public PublishArgs getArgs() {
        return args;
    }

    /**
     * Subclasses' builders return themselves from self(), so chained base setters keep their type.
     */
    public abstract static class BaseParamsBuilder {
        public Object pageCallBack;

        public abstract BaseParamsBuilder self();
    }
}
