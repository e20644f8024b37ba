/*
 * TypeToken subclass that captures the type List<LinkPopupConfig> for Gson and also keeps a host
 * reference.
 */
package app.comment.eggs;

import linkconfig.LinkPopupConfig;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LinkListHolderA extends TypeToken<List<LinkPopupConfig>> {
    public final LinkPopupHost host;

    public LinkListHolderA(LinkPopupHost host_arg) {
        this.host = host_arg;
    }
}
