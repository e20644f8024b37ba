// Stand-in for the DTF face SDK's protocol content (com.dtf.face.config.ProtocolContent): the flows of one verification, walked in order.
package com.dtf.face.config;

import java.util.ArrayList;
import java.util.List;

public class ProtocolContent {
    public AndroidClientConfig androidClientConfig;
    public AndroidDocConfig docConfig;
    public int index;

    public List<Object> getProtocols() {
        List<Object> protocols = new ArrayList<>();
        if (docConfig != null) {
            protocols.add(docConfig);
        }
        if (androidClientConfig != null) {
            protocols.add(androidClientConfig);
        }
        return protocols;
    }

    public boolean hasMultiProtocol() {
        return getProtocols().size() > 1;
    }

    public Object getCurrentProtocol() {
        List<Object> protocols = getProtocols();
        return index < protocols.size() ? protocols.get(index) : null;
    }

    public String getCurrentProtocolName() {
        Object current = getCurrentProtocol();
        return current != null ? current.getClass().getSimpleName() : null;
    }

    public boolean hasNextProtocol() {
        return index + 1 < getProtocols().size();
    }

    public Object getNextProtocol() {
        if (!hasNextProtocol()) {
            return null;
        }
        index++;
        return getCurrentProtocol();
    }
}
