package app.share.im;

/**
 * The outcome of an IM share request, as handed to a ShareResultHandler.
 */
public class ShareOutcome {
}
