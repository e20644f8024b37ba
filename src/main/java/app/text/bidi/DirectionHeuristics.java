/*
 * Decides whether a span of text should be laid out right to left. Each TextDirectionHeuristic
 * pairs an optional DirectionAlgorithm with a default answer. The algorithm scans characters and
 * returns 0 for RTL, 1 for LTR or 2 for undecided. The default is used when there is no algorithm
 * or when the scan stays undecided. LTR and RTL never scan, the FIRST_STRONG pair stop at the
 * first strong or embedding character, ANY_STRONG_LTR lets any strong RTL character win, and
 * LOCALE always falls back to the default locale's layout direction.
 */
package app.text.bidi;

import android.text.TextUtils;

import java.nio.CharBuffer;
import java.util.Locale;

public final class DirectionHeuristics {

    public static final TextDirectionHeuristic LTR;
    public static final TextDirectionHeuristic RTL;
    public static final TextDirectionHeuristic FIRST_STRONG_LTR;
    public static final TextDirectionHeuristic FIRST_STRONG_RTL;
    public static final TextDirectionHeuristic ANY_STRONG_LTR;
    public static final TextDirectionHeuristic LOCALE;

    static {
        // With a null algorithm these return their flag for any valid range, so LTR always answers
        // false and RTL always answers true, even for an empty span.
        LTR = new FixedDirectionHeuristic(null, false);
        RTL = new FixedDirectionHeuristic(null, true);

        StrongCharScanner scanner = StrongCharScanner.INSTANCE;
        FIRST_STRONG_LTR = new FixedDirectionHeuristic(scanner, false);
        FIRST_STRONG_RTL = new FixedDirectionHeuristic(scanner, true);
        // With rtl true, FirstStrongHeuristic returns RTL as soon as a strong RTL character
        // appears, and LTR if only strong LTR characters appear. Otherwise it stays undecided,
        // which this heuristic maps to LTR.
        ANY_STRONG_LTR = new FixedDirectionHeuristic(FirstStrongHeuristic.INSTANCE, false);
        LOCALE = LocaleDirectionHeuristic.INSTANCE;

    }

    // Direction results: 0 = RTL, 1 = LTR, 2 = unknown.
    public static int mapStrongDirection(int directionality) {
        // Input is a Character.getDirectionality value; embedding and override controls count as
        // neutral here.
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            default:
                // Every other class, including European numbers, Arabic numbers and whitespace, is
                // undecided.
                return 2;
        }
    }

    /**
     * Like mapStrongDirection, but LRE/LRO count as LTR and RLE/RLO as RTL, so
     * an embedding control can decide the first strong direction.
     */
    public static int mapDirection(int directionality) {
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            default:
                // Plain strong RTL classes map to 0 here exactly as in mapStrongDirection; this
                // nested switch gives the same answers a single switch would.
                switch (directionality) {
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        return 0;
                    default:
                        return 2;
                }
        }
    }

    /**
     * Holds the scan algorithm and leaves the fallback to subclasses through defaultIsRtl. scan
     * validates the range, then either returns the fallback directly or resolves the algorithm's
     * 0, 1 or 2 result.
     */
    public abstract static class BaseDirectionHeuristic implements TextDirectionHeuristic {
        public final DirectionAlgorithm algorithm;

        public abstract boolean defaultIsRtl();

        public BaseDirectionHeuristic(DirectionAlgorithm directionAlgorithm) {
            algorithm = directionAlgorithm;
        }

        @Override
        public boolean isRtlChars(char[] array, int start, int count) {
            // CharBuffer.wrap covers the whole array, so start and count keep their meaning as
            // array indices.
            return scan(CharBuffer.wrap(array), start, count);
        }

        @Override
        public boolean scan(CharSequence sequence, int start, int count) {
            // The check is written as a subtraction so start + count cannot overflow; with length
            // 5, start 3 and count 3 it fails because 5 - 3 = 2 is below 3. It runs before the
            // null-algorithm test, so LTR and RTL also throw on bad ranges.
            if (sequence == null || start < 0 || count < 0 || sequence.length() - count < start) {
                throw new IllegalArgumentException();
            }
            if (algorithm == null) {
                return defaultIsRtl();
            }
            return resolve(sequence, start, count);
        }

        /**
         * Turns the algorithm's code into a boolean: 0 means RTL (true), 1 means LTR (false), and
         * any other value, normally 2, defers to defaultIsRtl.
         */
        public final boolean resolve(CharSequence sequence, int start, int count) {
            int direction = algorithm.scan(sequence, start, count);
            switch (direction) {
                case 0:
                    return true;
                case 1:
                    return false;
                default:
                    return defaultIsRtl();
            }
        }
    }

    /**
     * A heuristic whose fallback is a constant fixed at construction, shared by LTR, RTL and the
     * strong-character variants.
     */
    public static class FixedDirectionHeuristic extends BaseDirectionHeuristic {
        public final boolean rtl;

        @Override
        public boolean defaultIsRtl() {
            return rtl;
        }

        public FixedDirectionHeuristic(DirectionAlgorithm directionAlgorithm, boolean rtl) {
            super(directionAlgorithm);
            this.rtl = rtl;
        }
    }

    /**
     * Returns the code of the first character that mapDirection does not treat as undecided, so an
     * LRE or RLO control decides just as a strong letter does; with no such character in range it
     * returns 2.
     */
    public static class StrongCharScanner implements DirectionAlgorithm {
        public static final StrongCharScanner INSTANCE = new StrongCharScanner();

        public StrongCharScanner() {
        }

        @Override
        public int scan(CharSequence sequence, int start, int count) {
            int end = start + count;
            int result = 2;
            // For a digit followed by a Hebrew letter, the digit maps to 2 and the loop goes on,
            // then the letter gives 0 and ends it.
            while (start < end && result == 2) {
                result = mapDirection(Character.getDirectionality(sequence.charAt(start)));
                start++;
            }
            return result;
        }
    }

    /**
     * Searches for the direction given by rtl and returns it at its first strong character. If
     * only the opposite strong direction is found, it returns that direction after the full scan.
     */
    public static class FirstStrongHeuristic implements DirectionAlgorithm {
        public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic(true);
        public final boolean rtl;

        public FirstStrongHeuristic(boolean rtl) {
            this.rtl = rtl;
        }

        @Override
        public int scan(CharSequence sequence, int start, int count) {
            int length = start + count;
            int result = 2;
            for (int i = start; i < length; i++) {
                // Uses mapStrongDirection, so embedding and override controls are ignored here,
                // unlike in StrongCharScanner.
                int direction = mapStrongDirection(Character.getDirectionality(sequence.charAt(i)));
                switch (direction) {
                    case 0:
                        if (rtl) {
                            return 0;
                        }
                        result = 0;
                        break;
                    case 1:
                        if (!rtl) {
                            return 1;
                        }
                        result = 1;
                        break;
                }
            }
            // Reaching here with a strong character seen means only the opposite direction was
            // found, so rtl true gives 1 and rtl false gives 0; no strong character gives 2.
            return result != 2 ? rtl ? 1 : 0 : 2;
        }
    }

    /**
     * Has no algorithm, so every valid range is answered from the default locale's layout
     * direction, read again on each call; a value of 1 from TextUtils.getLayoutDirectionFromLocale
     * means right to left.
     */
    public static class LocaleDirectionHeuristic extends BaseDirectionHeuristic {
        public static final LocaleDirectionHeuristic INSTANCE = new LocaleDirectionHeuristic();

        @Override
        public boolean defaultIsRtl() {
            return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }

        public LocaleDirectionHeuristic() {
            super(null);
        }
    }

    /**
     * Contract for scanners: examine count characters from start and return 0 for RTL, 1 for LTR
     * or 2 when undecided; BaseDirectionHeuristic validates the range before calling.
     */
    public interface DirectionAlgorithm {
        int scan(CharSequence sequence, int start, int count);
    }

}
