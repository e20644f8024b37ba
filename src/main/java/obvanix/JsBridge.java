package obvanix;

/**
 * The JS bridge of a script page; the wrappers of its page listeners and handlers keep it as their owner.
 */
public class JsBridge {
}
