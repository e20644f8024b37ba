package app.lazy2;

/** The supertype of a0_2; a0_2 uses none of its members, so none are written. */
public class f0_2 {
}
