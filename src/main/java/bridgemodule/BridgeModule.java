package bridgemodule;

import app.bridge6.Bridge;
import bottomsheet.BottomSheetHost;

/** Bridge module through which a KRN page reaches the bottom sheet it is shown in. */
public interface BridgeModule extends Bridge {
    BottomSheetHost getHost();
}
