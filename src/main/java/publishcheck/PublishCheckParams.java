package publishcheck;

/**
 * Options of the check that runs before media is published.
 */
public class PublishCheckParams {
}
