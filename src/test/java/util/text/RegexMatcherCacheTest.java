package util.text;

import java.util.regex.PatternSyntaxException;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegexMatcherCacheTest {

    @Test
    public void reusesTheLastStateAndSharesCompiledPatterns() {
        RegexMatcherCache.MatcherState first = RegexMatcherCache.compileMatcher("a+b", "caab");
        assertSame(first, RegexMatcherCache.compileMatcher("a+b", "caab"));
        assertTrue(first.find());
        assertFalse(first.matches());
        RegexMatcherCache.MatcherState other = RegexMatcherCache.compileMatcher("a+b", "ab");
        assertNotSame(first, other);
        assertSame(first.pattern, other.pattern);
        assertTrue(other.matches());
    }

    @Test
    public void patternCacheIsResetAtSixteenEntries() {
        RegexMatcherCache.patternCache.clear();
        for (int i = 0; i < 16; i++) {
            RegexMatcherCache.compileMatcher("x" + i, "in");
        }
        assertEquals(16, RegexMatcherCache.patternCache.size());
        RegexMatcherCache.compileMatcher("y", "in");
        assertEquals(1, RegexMatcherCache.patternCache.size());
    }

    @Test
    public void invalidRegexThrowsBeforeTheLastStateChanges() {
        RegexMatcherCache.MatcherState last = RegexMatcherCache.compileMatcher("ok", "ok");
        try {
            RegexMatcherCache.compileMatcher("(", "ok");
            fail();
        } catch (PatternSyntaxException expected) {
        }
        assertSame(last, RegexMatcherCache.lastMatcher);
    }
}
