/*
 * Empty class with no fields or methods.
 */
package app.photo3;

public class PhotoPlaceholder{
}
