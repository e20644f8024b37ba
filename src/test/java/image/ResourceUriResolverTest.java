package image;

import android.content.Context;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceUriResolverTest {

    @Test
    public void numericNamesAreIdsAndEmptyNamesAreZero() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceUriResolver resolver = new ResourceUriResolver();
        assertEquals(12345, resolver.getResourceId(context, "12345"));
        assertEquals(0, resolver.getResourceId(context, ""));
        assertEquals(0, resolver.getResourceId(context, null));
        Uri uri = resolver.getResourceUri(context, "42");
        assertEquals("res", uri.getScheme());
        assertEquals("42", uri.getLastPathSegment());
    }

    @Test
    public void namesAreNormalisedAndMissesAreCachedAsZero() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceUriResolver resolver = new ResourceUriResolver();
        assertSame(Uri.EMPTY, resolver.getResourceUri(context, "No-Such-Icon"));
        assertEquals(Integer.valueOf(0), resolver.idCache.get("no_such_icon"));
        assertEquals(0, resolver.getResourceId(context, "-1"));
        assertNull(resolver.getResourceDrawable(context, "no-such-icon"));
    }
}
