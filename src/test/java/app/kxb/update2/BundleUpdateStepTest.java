package app.kxb.update2;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.kxb.BundleSource;
import com.kwai.kxb.PlatformType;

import app.bundle2.BundleEntity;
import app.bundle2.MainBundleEntity;
import app.bundle2.SubBundleEntity;
import app.kxb2.PatchTaskRecord;
import plugin.bundle.ConfigGroup;
import plugin.bundle.SubBundleConfig;

@RunWith(RobolectricTestRunner.class)
public class BundleUpdateStepTest {

    // A sub bundle's update is answered from the installed bundle entity: one config named after the
    // sub bundle, carrying the main bundle's version, task, error state and extra info, each sub
    // bundle's comma-separated urls split into a list, and the entity itself for the later steps.
    @Test
    public void theLocalEntityBecomesOneConfigForTheSubBundle() {
        MainBundleEntity main = new MainBundleEntity("live", 12, "1.2.0", 77L, "{\"page\":\"gift\"}", null, 0,
                BundleSource.REMOTE, 0L, "/data/kds/live", "e1", "https://h/live.zip", "zmd5", null, null, null, 0);
        main.errorMessage = "unzip failed";
        main.retryCount = 2;
        BundleEntity entity = new BundleEntity(main, List.of(
                new SubBundleEntity("e1", "gift", "https://a/g.zip,https://b/g.zip", "gmd5", 1, true),
                new SubBundleEntity("e1", "empty", "", "", 0, false)));

        ConfigGroup<RemoteBundleConfig> group = new BundleUpdateStep(PlatformType.KDS_REACT, entity, "gift")
                .queryUpdate("live", false, false, 0, null, new PatchTaskRecord(), null).blockingGet();

        assertEquals(1, group.getConfigs().size());
        RemoteBundleConfig config = group.getConfigs().get(0);
        assertEquals("gift", config.bundleId);
        assertEquals(12, config.versionCode);
        assertEquals("1.2.0", config.versionName);
        assertEquals(77L, ((plugin.bundle.BundleConfig) config).taskId);
        assertEquals("", config.url);
        assertEquals("", config.getMd5());
        assertEquals("{\"page\":\"gift\"}", config.extra);
        assertEquals("unzip failed", config.errorMessage);
        assertEquals(2, config.retryCount);
        assertSame(entity, config.getBundleInfo());

        List<SubBundleConfig> files = config.getFiles();
        assertEquals(2, files.size());
        assertEquals("gift", files.get(0).name);
        assertEquals(List.of("https://a/g.zip", "https://b/g.zip"), files.get(0).urls);
        assertEquals("gmd5", files.get(0).md5);
        assertEquals(1, files.get(0).downloadMode);
        assertTrue(files.get(0).installed);
        assertEquals(List.of(""), files.get(1).urls);
        assertFalse(files.get(1).installed);
    }
}
