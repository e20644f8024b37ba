package implugin;

import app.im.ImService;
import app.im.ServiceProvider;

public interface AppServiceHost {
    ImService getImService();

    ServiceProvider getServiceProvider();
}
