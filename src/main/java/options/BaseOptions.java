package options;

/**
 * The base of option objects copied from a builder; subclasses' builders return themselves from self().
 */
public abstract class BaseOptions {

    protected BaseOptions(Builder builder) {
    }

    public abstract static class Builder {
        public abstract Builder self();
    }
}
