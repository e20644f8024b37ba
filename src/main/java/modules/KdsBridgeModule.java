package modules;

import app.bridge6.Bridge;

/** The KDS bridge module that the app-wide KRN bridge context registers for pages of the "kds" business. */
public interface KdsBridgeModule extends Bridge {
}
