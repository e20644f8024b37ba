/*
 * Empty class that RecorderCompatibility passes to PatchProxy as the class key for two of its
 * patchable steps.
 */
package app.compat;

public class PatchTag {}
