package app.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayRetrofitConfigProviderTest {

    // The payment gateway asks the served url checker (-1275906972) whether a url is one of the app's own.
    @Test
    public void onlyTheAppsOwnHostsAreKwaiUrls() {
        PayRetrofitConfigProvider provider = new PayRetrofitConfigProvider(null);

        assertTrue(provider.isKwaiUrl("https://m.alpha-app.example/pay?x=1"));
        assertFalse(provider.isKwaiUrl("https://alpha-app.example.evil.example/pay"));
        assertFalse(provider.isKwaiUrl("not a url"));
    }
}
