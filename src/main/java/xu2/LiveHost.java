package xu2;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * The live service; it brings a primary and a secondary init module to the start.
 */
public interface LiveHost extends Service2 {
    BaseInitModule getInitModule();

    BaseInitModule getSecondaryModule();
}
