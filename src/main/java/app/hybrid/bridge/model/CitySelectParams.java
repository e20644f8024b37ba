package app.hybrid.bridge.model;

/** How a page asks the user to pick a city. */
public class CitySelectParams {
}
