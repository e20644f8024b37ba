package route;

import com.kwai.framework.init.a_2;

import plugin.PluginService;

public interface FrameworkInitProvider extends PluginService {

    a_2 getFrameworkInitModule();
}
