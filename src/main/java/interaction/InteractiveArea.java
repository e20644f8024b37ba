package interaction;

/**
 * Base of page components; also the params an applied prettify event carries.
 */
public class InteractiveArea {
}
