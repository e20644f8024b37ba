package app.publish.base;

/**
 * Base of the params a publish flow starts with; each kind of publish adds its fields and a builder.
 */
public class PublishParams {

    public PublishParams(Builder builder) {
    }

    public abstract static class Builder {
        /** The concrete builder, so that chained setters keep their type. */
        public abstract Builder self();
    }
}
