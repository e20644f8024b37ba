package font.model;

import java.io.Serializable;

/**
 * Extension data of a font material.
 */
public class FontEntry implements Serializable {
}
