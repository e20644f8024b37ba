package params;

import app.callback13.ViewTextProvider;

/** Shared runtime parts of the KRN container's bundle manager. */
public class KrnRuntimeConfig {
    /** The provider that reads the texts of rendered views; shared by its users. */
    public ViewTextProvider textProvider;
}
