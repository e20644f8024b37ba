/*
 * Supplies the base URL and API path of an endpoint from CalveLioManager, mapping a null result to
 * an empty string to keep the @NotNull contract.
 */
package calvelio;

import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import network.core.EndpointProvider;

public class CalveLioProvider implements EndpointProvider {
    @Override
    @NotNull
    public String getBaseUrl() {
        // Each getter first offers the call to PatchProxy and returns its value whenever that
        // value is anything other than PatchProxyResult.class.
        Object apply = PatchProxy.apply(this, CalveLioProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String url = CalveLioManager.getInstance().getBaseUrl();
        return url == null ? "" : url;
    }

    @Override
    @NotNull
    public String getApiPath() {
        Object apply = PatchProxy.apply(this, CalveLioProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        CalveLioManager manager = CalveLioManager.getInstance();
        Objects.requireNonNull(manager);
        // Free traffic type from the current info, or the one saved for this SIM when no info is loaded
        Object managerResult = PatchProxy.apply(manager, CalveLioManager.class, "19");
        String type;
        if (managerResult != PatchProxyResult.class) {
            type = (String) managerResult;
        } else {
            FreeTrafficInfo info = manager.calveLioInfo;
            if (info == null) {
                // The key carries the SIM operator, so each SIM keeps its own saved type; with
                // nothing saved the default "" comes back.
                type = manager.preferences.getString("free_traffic_type" + manager.getSimOperator(), "");
            } else {
                // Updating the product type may replace calveLioInfo, so it is read again
                // instead of reusing info.
                manager.updateProductType(info.mProductType);
                FreeTrafficInfo updatedInfo = manager.calveLioInfo;
                // If the refresh leaves no info, the path is empty.
                type = updatedInfo != null ? updatedInfo.mCalveLioType : "";
            }
        }
        return type == null ? "" : type;
    }
}
