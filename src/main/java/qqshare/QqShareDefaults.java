/*
 * Declares an empty class with no fields or methods.
 */
package qqshare;

public class QqShareDefaults {
}
