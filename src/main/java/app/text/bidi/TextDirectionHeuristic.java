package app.text.bidi;

/**
 * Decides whether a run of text is right-to-left.
 */
public interface TextDirectionHeuristic {
    boolean isRtlChars(char[] array, int start, int count);

    boolean scan(CharSequence sequence, int start, int count);
}
