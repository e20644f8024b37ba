package sharemodel;

/**
 * Options a ShareHandler is given for one share.
 */
public class DisplayOptions {
}
