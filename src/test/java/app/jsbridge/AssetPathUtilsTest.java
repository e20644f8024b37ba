package app.jsbridge;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetPathUtilsTest {

    @Test
    public void baseNameDropsTheAssetSchemeAndTheLastExtensionOnly() {
        assertEquals("img/icon.big", AssetPathUtils.getAssetBaseName("asset://img/icon.big.png"));
        assertEquals("img/icon", AssetPathUtils.getAssetBaseName("img/icon"));
        assertEquals("file://x", AssetPathUtils.getAssetBaseName("file://x.js"));
        assertEquals("", AssetPathUtils.getAssetBaseName(""));
        assertNull(AssetPathUtils.getAssetBaseName(null));
    }
}
