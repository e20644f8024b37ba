package app.hybrid.bridge.model;

/** The switch values a page asked for. */
public class KswitchData {
}
