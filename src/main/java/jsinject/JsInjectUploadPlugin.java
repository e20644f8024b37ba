package jsinject;

import app.base2.PostEntry;

/** The post plugin's upload component for pages that inject uploads. */
public interface JsInjectUploadPlugin extends PostEntry {
}
