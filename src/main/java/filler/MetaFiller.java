package filler;

/**
 * Fills the derived fields of one kind of model after it was read.
 */
public interface MetaFiller {

    Class<?> getFeedClass();

    void fill(Object obj);
}
