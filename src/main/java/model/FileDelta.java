package model;

/**
 * One file's change in a patch.
 */
public class FileDelta {
}
