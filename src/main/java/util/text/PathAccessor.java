package util.text;

/**
 * An object whose values are read and written by path.
 */
public interface PathAccessor {
    Object getPath(String path);

    void setPath(String path, Object value);

    boolean isPathAccessible();
}
