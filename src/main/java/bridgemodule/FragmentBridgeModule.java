package bridgemodule;

import bottomsheet.BottomSheetHost;

public class FragmentBridgeModule implements BridgeModule {
    public final BottomSheetHost host;

    public FragmentBridgeModule(BottomSheetHost host) {
        this.host = host;
    }

    @Override
    public String moduleName() {
        return "KrnBottomSheet";
    }

    @Override
    public BottomSheetHost getHost() {
        return host;
    }
}
