package pagelog;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** A page in the log's page chain: the page it was entered from, and the element tapped there. */
public class LogPageNode {
    public LogPageNode referNode;
    public ClientEvent.ElementPackage elementPackage;
}
