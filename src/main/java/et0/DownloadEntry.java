package et0;

import com.kwai.framework.init.BaseInitModule;

import app.base2.PostEntry;

/**
 * The download component; its init module joins the start when the component is loaded.
 */
public interface DownloadEntry extends PostEntry {
    BaseInitModule getInitModule();
}
