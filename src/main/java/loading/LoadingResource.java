package loading;

import java.io.File;

/**
 * A loading resource once it is on disk: the data of its CdnResource.
 */
public class LoadingResource {
    public final File data;

    public LoadingResource(File data) {
        this.data = data;
    }
}
