package account.api;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenPlatformUrlsTest {

    // With no "opensdk" route known, the open-platform calls go to the default host.
    @Test
    public void urlsFallBackToTheDefaultHostWithoutARoute() {
        assertEquals("https://auth.platform.example/oauth2/app/api/v2/auth_info", OpenPlatformUrls.getAuthInfoUrl());
        assertEquals("https://auth.platform.example/oauth2/app/api/v2/grant", OpenPlatformUrls.getGrantUrl());
    }
}
