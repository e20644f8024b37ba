package materialadapter;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * What a material cache asks of its business, for groups of type G holding details of type D: the
 * file where its material list is cached.
 */
public interface MaterialAdapter<G, D> {
    @NotNull
    File getCacheFile();
}
