package shoot;

/**
 * Options of one shoot request, handed from the entry to the shoot and preview handlers.
 */
public class ShootOptions {
}
