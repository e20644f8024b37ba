package implugin;

import app.im.ImService;
import app.im.ServiceProvider;
import plugin3.Service2;

public interface AppServiceHost extends Service2 {
    ImService getImService();

    ServiceProvider getServiceProvider();
}
