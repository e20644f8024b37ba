package app.hybrid.exptag;

/** The exp tags a page asks for, in the order they were passed on. */
public class ExpTagTransList {
}
