package app.accessor;

/**
 * The owner of the extras accessor.
 */
public class Owner {
}
