package live.raven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kuaishou.aegon.httpdns.ResolvedIP;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RavenDataSourceResolverTest {

    // A live host is resolved through the served DNS service (443836362), which hands on to the HTTPDNS resolver.
    @Test
    public void resolvesAHostThroughTheDnsService() {
        List<ResolvedIP> ips = new RavenDataSourceResolver().resolveDnsHost("localhost");

        assertFalse(ips.isEmpty());
        assertEquals("localhost", ips.get(0).mHost);
    }
}
