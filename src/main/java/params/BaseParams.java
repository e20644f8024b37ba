package params;

/**
 * The base of the publish page's launch params and of their builders.
 */
public abstract class BaseParams {

    protected BaseParams(BaseParamsBuilder builder) {
    }

    /**
     * Subclasses' builders return themselves from self(), so chained base setters keep their type.
     */
    public abstract static class BaseParamsBuilder {
        public abstract BaseParamsBuilder self();
    }
}
