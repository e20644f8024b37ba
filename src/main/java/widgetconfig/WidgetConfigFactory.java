package widgetconfig;

import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.log.LogManager;

import app.dns.DnsService;
import app.dns.ProxyDnsService;
import appcontext.AppContextHolder;
import plugin3.ServiceLocator;

/**
 * Makes the app's DNS service (443836362): a ProxyDnsService over the app context and the stat
 * logger, started so that resolve goes to the HTTPDNS resolver.
 */
public class WidgetConfigFactory extends Factory {
    // Share of resolve results reported as stat events.
    public static final float DNS_LOG_SAMPLE_RATE = 0.01f;

    @Override
    public Object newInstance() {
        DnsService service = new ProxyDnsService(AppContextHolder.getAppContext(),
                (LogManager) ServiceLocator.get(1261527171), DNS_LOG_SAMPLE_RATE);
        service.initialize();
        return service;
    }
}
