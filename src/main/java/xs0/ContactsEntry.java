package xs0;

import com.kwai.framework.init.BaseInitModule;

import app.base2.PostEntry;

/**
 * The contacts component; its init module joins the start when the component is loaded.
 */
public interface ContactsEntry extends PostEntry {
    BaseInitModule getInitModule();
}
