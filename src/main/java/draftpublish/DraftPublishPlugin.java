package draftpublish;

import app.base2.PostEntry;

/** The post plugin's component that publishes a draft. */
public interface DraftPublishPlugin extends PostEntry {
}
