package route;

import com.kwai.framework.init.a_2;

import plugin.Plugin;

public interface FrameworkInitProvider extends Plugin {

    a_2 getFrameworkInitModule();
}
