package eu0;

import com.kwai.framework.init.BaseInitModule;

import app.base2.PostEntry;

/**
 * The push component; its init module joins the start when the component is loaded.
 */
public interface PushHost extends PostEntry {
    BaseInitModule getInitModule();
}
