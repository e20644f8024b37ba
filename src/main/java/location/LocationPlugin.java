package location;

import app.base2.PostEntry;

/** The post plugin's location picker component. */
public interface LocationPlugin extends PostEntry {
}
