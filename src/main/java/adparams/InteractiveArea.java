package adparams;

/**
 * Parameters of the startNeoAdVideo bridge call.
 */
public class InteractiveArea {
}
