package model;

/**
 * A source of models of one type, as the profile's paged lists hand them out.
 */
public interface ModelSource<T> {
}
