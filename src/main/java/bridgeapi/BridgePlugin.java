package bridgeapi;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * The bridge center's plugin: gives the init module that sets the bridges up.
 */
public interface BridgePlugin extends Service2 {
    BaseInitModule getInitModule();
}
