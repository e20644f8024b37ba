package middleplatform;

import app.base2.PostEntry;

/** The post plugin's publish component of the middle platform. */
public interface MiddlePlatformPlugin extends PostEntry {
}
