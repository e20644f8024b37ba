package p33;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * The profile service; its init module joins the start when it is enabled.
 */
public interface ProfileHost extends Service2 {
    boolean isEnabled();

    BaseInitModule getInitModule();
}
