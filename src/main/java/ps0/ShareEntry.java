package ps0;

import com.kwai.framework.init.BaseInitModule;

import app.base2.PostEntry;

/**
 * The share component; its init module joins the start when the component is loaded.
 */
public interface ShareEntry extends PostEntry {
    BaseInitModule getInitModule();
}
