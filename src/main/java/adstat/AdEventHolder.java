package adstat;

/**
 * The events one ad card has reported.
 */
public class AdEventHolder {
}
