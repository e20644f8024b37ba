package p33;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * The channel service; its init module joins the start.
 */
public interface ChannelHost extends Service2 {
    BaseInitModule getInitModule();
}
