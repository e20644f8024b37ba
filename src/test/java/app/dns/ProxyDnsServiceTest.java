package app.dns;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velbeno.gifshow.log.LogManager;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class ProxyDnsServiceTest {

    // Nothing resolves before initialize; afterwards host names resolve and IP literals are not looked up.
    @Test
    public void resolvesOnlyAfterInitializeAndSkipsIpLiterals() {
        ProxyDnsService dns = new ProxyDnsService(RuntimeEnvironment.getApplication(),
                (LogManager) ServiceLocator.get(1261527171), 1f);
        assertTrue(dns.resolve("localhost").isEmpty());

        dns.initialize();
        List<DnsRecord> records = dns.resolve("localhost");
        assertFalse(records.isEmpty());
        assertEquals("localhost", records.get(0).host);
        assertTrue(records.get(0).expireTime > System.currentTimeMillis());
        assertTrue(dns.resolve("127.0.0.1").isEmpty());
        assertTrue(dns.resolve("::1").isEmpty());
        assertTrue(dns.resolve("").isEmpty());
    }
}
