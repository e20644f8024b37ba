package app.responsecache;

import static org.junit.Assert.*;

import app.bundle2.BundleEntity;
import app.bundle2.MainBundleEntity;
import app.bundle2.SubBundleEntity;
import com.kwai.kxb.PlatformType;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ResponseCacheHelperTest {

    private static BundleEntity entity(boolean withSub) {
        List<SubBundleEntity> subs = withSub
                ? Collections.singletonList(new SubBundleEntity("m", "sub", "u", "md5", 0, false))
                : Collections.<SubBundleEntity>emptyList();
        return new BundleEntity(new MainBundleEntity(), subs);
    }

    @Test
    public void keepsEveryPlatformButOnlyBundlesWithSubBundles() {
        BundleEntity kept = entity(true);
        Map<PlatformType, List<BundleEntity>> in = new LinkedHashMap<>();
        in.put(PlatformType.KDS_NATIVE, Arrays.asList(entity(false), kept));
        in.put(PlatformType.KDS_REACT, Collections.singletonList(entity(false)));
        Map<PlatformType, List<BundleEntity>> out = ResponseCacheHelper.INSTANCE.filterNonEmptyBundles(in);
        assertEquals(Arrays.asList(PlatformType.KDS_NATIVE, PlatformType.KDS_REACT), Arrays.asList(out.keySet().toArray()));
        assertEquals(1, out.get(PlatformType.KDS_NATIVE).size());
        assertSame(kept, out.get(PlatformType.KDS_NATIVE).get(0));
        assertTrue(out.get(PlatformType.KDS_REACT).isEmpty());
    }
}
