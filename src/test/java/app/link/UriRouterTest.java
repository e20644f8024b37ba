package app.link;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin3.ServiceLocator;
import share.thirdparty.ThirdPartyShareRouter;

@RunWith(RobolectricTestRunner.class)
public class UriRouterTest {

    private static UriRouter.RouteEntry route(String pattern, int result, List<String> asked) {
        UriRouter.RouteEntry entry = new UriRouter.RouteEntry();
        entry.pattern = Pattern.compile(pattern);
        entry.handler = (context, uri, intent, key) -> {
            asked.add(key);
            return result;
        };
        return entry;
    }

    // A link goes to the routes whose pattern it matches; 1 means "not handled" and passes it on, any
    // other answer is the result. The third-party share handler is registered once, on the first route.
    @Test
    public void aLinkIsAnsweredByTheFirstMatchingRouteThatHandlesIt() {
        UriRouter router = ServiceLocator.get(1313330233);
        List<String> asked = new ArrayList<>();
        router.routes.put("pass", route("^kwai://profile", 1, asked));
        router.routes.put("open", route("^kwai://profile/\\d+", 3, asked));
        router.routes.put("other", route("^kwai://live", 5, asked));
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(3, router.route(context, Uri.parse("kwai://profile/42"), new Intent()));
        assertTrue(asked.contains("open"));
        assertFalse(asked.contains("other"));

        asked.clear();
        assertEquals(1, router.route(context, Uri.parse("kwai://profile/me"), new Intent()));
        assertEquals(List.of("pass"), asked);
        assertEquals(1, router.route(context, Uri.parse("https://example.com"), new Intent()));

        assertEquals(1, router.handlers.stream().filter(h -> h instanceof ThirdPartyShareRouter).count());
    }
}
