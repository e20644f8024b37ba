package templatemodel;

import java.io.Serializable;

/**
 * A script template that the template manager loaded.
 */
public class TemplateInfo implements Serializable {
}
