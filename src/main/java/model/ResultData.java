package model;

/**
 * The data a finished request hands to its ResultCallback.
 */
public class ResultData {
}
