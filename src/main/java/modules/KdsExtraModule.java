package modules;

import app.bridge6.Bridge;

/** The KDS extra bridge module that the app-wide KRN bridge context registers beside the KDS module. */
public interface KdsExtraModule extends Bridge {
}
