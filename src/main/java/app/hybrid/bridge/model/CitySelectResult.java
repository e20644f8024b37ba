package app.hybrid.bridge.model;

/** The city the user picked. */
public class CitySelectResult {
}
