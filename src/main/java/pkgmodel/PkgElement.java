package pkgmodel;

/**
 * The element of a package model that a launch session opens.
 */
public class PkgElement {
}
