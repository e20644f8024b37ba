package ii0;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * The feed source service; its init module joins the start.
 */
public interface FeedSource extends Service2 {
    BaseInitModule getInitModule();
}
