package share.panel;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionUriTest {

    @Test
    public void shareAnyTakesItsTargetFromThePath() {
        ActionUri action = new ActionUri("kwai://shareAny/wechat/moment?url=http%3A%2F%2Fa.b%2Fc");
        assertTrue(action.isShareAny());
        assertEquals("wechat", action.getTarget());
        assertEquals("http://a.b/c", action.getUrlParam());
        assertEquals("shareAny/wechat/moment", action.getAuthorityAndPath());
    }

    @Test
    public void otherAuthoritiesAreTheTargetAndTheMatchIsCaseSensitive() {
        ActionUri action = new ActionUri("kwai://shareany/qq");
        assertFalse(action.isShareAny());
        assertEquals("shareany", action.getTarget());
        assertNull(action.getUrlParam());
    }
}
