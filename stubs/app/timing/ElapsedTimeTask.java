// Stands in for the KRN (Kwai React Native) SDK's record of a page's load timing, which a page's KrnDelegate keeps.
package app.timing;

/**
 * The load timing of one KRN page; callers only hand it on.
 */
public class ElapsedTimeTask {
}
