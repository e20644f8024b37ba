package app.feed3;

import java.io.Serializable;

/**
 * A material (style, music or effect) that a popup or a publish carries along.
 */
public class MaterialItem implements Serializable {
}
