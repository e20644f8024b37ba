package datamodel;

/**
 * Message that MessageCache stores as JSON under its id.
 */
public class GeneralOptions {
}
