/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package app.jalratra;

public class PlaceholderSlide {
}
