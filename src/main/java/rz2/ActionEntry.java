package rz2;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * The action service; its init module joins the start.
 */
public interface ActionEntry extends Service2 {
    BaseInitModule getInitModule();
}
