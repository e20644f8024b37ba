package comment.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.velbeno.gifshow.comment.CommentHelper;

import org.junit.Test;

public class CommentModuleImplTest {

    // A helper set on the module is shared by every caller; without one each caller gets its own,
    // and cleared providers fall back to the base answers (0 and "").
    @Test
    public void setPartsAreSharedAndClearedOnesFallBackToTheDefaults() {
        CommentModuleImpl module = new CommentModuleImpl();
        assertNotSame(module.getCommentHelper(null), module.getCommentHelper(null));

        CommentHelper helper = new CommentHelper();
        module.commentHelper = helper;
        assertSame(helper, module.getCommentHelper(null));

        module.longProvider = null;
        module.stringProvider = null;
        assertEquals(Long.valueOf(0L), module.getLongProvider().get());
        assertEquals("", module.getStringProvider().get());
    }
}
