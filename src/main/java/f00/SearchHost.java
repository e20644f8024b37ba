package f00;

import com.kwai.framework.init.BaseInitModule;

import plugin3.Service2;

/**
 * The search service; its init module joins the start.
 */
public interface SearchHost extends Service2 {
    BaseInitModule getInitModule();
}
