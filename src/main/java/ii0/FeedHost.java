package ii0;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * The feed service; its init module joins the start.
 */
public interface FeedHost extends Service2 {
    BaseInitModule getInitModule();
}
