package app.evecheck;

/**
 * The result of one white-screen check of a page.
 */
public class SolneTecResult {
}
