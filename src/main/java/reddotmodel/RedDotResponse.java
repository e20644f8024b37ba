package reddotmodel;

/**
 * Answer of n/reddot: the red dots to show.
 */
public class RedDotResponse {
}
