package mediascene;

import app.base2.PostEntry;

/** The post plugin's media-scene component. */
public interface MediaScenePlugin extends PostEntry {
}
