/*
 * Subclasses ExtraDataHolder without adding members, so its state is just the inherited count and
 * extras.
 */
package app.comment.model;

public class ExtendedExtraDataHolder extends ExtraDataHolder {}
