/*
 * Caches compiled Patterns by regex string and remembers the most recent regex/input pair. A
 * repeated call with the same pair gets back the same MatcherState and its memoized find or
 * matches result. compileMatcher checks the last state first, then the pattern cache, and compiles
 * and stores a pattern on a miss. A MatcherState keeps at most one result at a time, because
 * computing either one clears the other, as both use the same Matcher.
 */
package util.text;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexMatcherCache {

    public static final ConcurrentHashMap<String, Pattern> patternCache = new ConcurrentHashMap<>();
    /**
     * Volatile, so a state published by one thread is visible to others. Only one pair is
     * remembered, so alternating between two pairs misses on every call.
     */
    public static volatile MatcherState lastMatcher = null;

    public static class MatcherState {
        public final String regex;
        public final String input;
        /**
         * Set by compileMatcher after construction; find and matches assume both pattern and
         * matcher are present.
         */
        public Pattern pattern;
        public Matcher matcher;
        /**
         * Null means not computed since the last switch between find and matches.
         */
        public Boolean matchesResult;
        public Boolean findResult;

        public MatcherState(String regex, String input) {
            this.regex = regex;
            this.input = input;
        }

        public synchronized boolean find() {
            if (findResult == null) {
                matchesResult = null;
                // Reset so that find starts from the beginning of the input, even after an earlier
                // matches call has moved the matcher.
                matcher.reset();
                findResult = matcher.find();
            }
            return findResult;
        }

        public synchronized boolean matches() {
            if (matchesResult == null) {
                findResult = null;
                // Matcher.matches always tests the whole region, so no reset is needed before it.
                matchesResult = matcher.matches();
            }
            return matchesResult;
        }

        @Override
        public int hashCode() {
            // Hash and equality use only regex and input, so a new state equals the remembered one
            // for the same pair even before its matcher is set.
            return regex.hashCode() ^ input.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof MatcherState) {
                MatcherState other = (MatcherState) o;
                return regex.equals(other.regex) && input.equals(other.input);
            }
            return false;
        }
    }

    // Reuses the last state for an identical regex/input pair; compiled patterns are cached, the cache is reset once it holds 16 entries.
    public static MatcherState compileMatcher(@NonNull String regex, @NonNull String input) {
        MatcherState last = lastMatcher;
        MatcherState state = new MatcherState(regex, input);
        // equals returns false for a null last, so the first call falls through and compiles.
        if (state.equals(last)) {
            return last;
        }
        Pattern pattern = patternCache.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            // Example: with 16 patterns cached, a 17th new regex clears all 16, then stores
            // itself, leaving one entry.
            if (patternCache.size() >= 16) {
                patternCache.clear();
            }
            patternCache.put(regex, pattern);
        }
        state.pattern = pattern;
        state.matcher = pattern.matcher(input);
        // Replaces the remembered state even when the pattern came from the cache.
        lastMatcher = state;
        return state;
    }

}
