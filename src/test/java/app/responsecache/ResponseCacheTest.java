package app.responsecache;

import static org.junit.Assert.*;

import app.bundle3.KxbServiceHolder;
import app.debug.DebugSwitch;
import app.debug.DebugSwitchHolder;
import app.kxb.Logger;
import app.kxb.LoggerHolder;
import app.kxb3.BundleInfo;
import com.kwai.kxb.PlatformType;
import fileio.TextFiles;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import updateapi.BundleCallback;
import updateapi.BundleResult;
import updateapi.CachedBundle;

@RunWith(RobolectricTestRunner.class)
public class ResponseCacheTest {
    private List<CachedBundle> cached;

    private static CachedBundle bundle(String id, int version) {
        CachedBundle b = new CachedBundle();
        b.bundleId = id;
        b.version = version;
        return b;
    }

    @Before
    public void setUp() {
        KxbServiceHolder.INSTANCE.context = RuntimeEnvironment.getApplication();
        LoggerHolder.provider = () -> (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(),
                new Class<?>[] {Logger.class}, (proxy, method, args) -> null);
        DebugSwitchHolder.instance = (DebugSwitch) Proxy.newProxyInstance(DebugSwitch.class.getClassLoader(),
                new Class<?>[] {DebugSwitch.class}, (proxy, method, args) -> InvocationHandler.invokeDefault(proxy, method, args));
        cached = new ArrayList<>(Arrays.asList(bundle("a", 3), bundle("a", 4), bundle("b", 1)));
        ResponseCache.cachedResponse = new BundleCallback(1,
                new BundleResult(Collections.singletonMap(PlatformType.KDS_REACT, cached), false, null));
        ResponseCache.cacheFile.getParentFile().mkdirs();
        ResponseCache.cacheFile.delete();
    }

    @Test
    public void findBundleSkipsEntriesMarkedDeletedOrInvalid() {
        cached.get(0).deleted = Boolean.TRUE;
        cached.get(1).invalid = Boolean.FALSE;
        assertSame(cached.get(1), ResponseCache.INSTANCE.findBundle(PlatformType.KDS_REACT, "a"));
        cached.get(1).invalid = Boolean.TRUE;
        assertNull(ResponseCache.INSTANCE.findBundle(PlatformType.KDS_REACT, "a"));
    }

    @Test
    public void removesOnlyBundlesMatchingIdAndVersionAndRewritesTheFile() throws Exception {
        new InvalidBundleRemover(PlatformType.KDS_REACT, Collections.singletonList(new BundleInfo("a", 3, "", ""))).run();
        assertEquals(2, cached.size());
        assertEquals(4, cached.get(0).version);
        assertEquals("b", cached.get(1).bundleId);
        String json = TextFiles.readText(ResponseCache.cacheFile);
        assertTrue(json.contains("\"version\":4"));
        assertFalse(json.contains("\"version\":3"));
    }

    @Test
    public void leavesTheFileUnwrittenWhenNothingMatches() {
        new InvalidBundleRemover(PlatformType.KDS_REACT, Collections.singletonList(new BundleInfo("b", 2, "", ""))).run();
        assertEquals(3, cached.size());
        assertFalse(ResponseCache.cacheFile.exists());
    }
}
