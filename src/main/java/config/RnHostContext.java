package config;

import java.io.File;
import java.util.Map;

/**
 * Uploads a finished trace file with its params; the result says how the upload went.
 */
public interface RnHostContext<T> {
    T upload(Map<String, Object> params, File file);
}
