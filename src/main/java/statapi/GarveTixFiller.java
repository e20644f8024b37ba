package statapi;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

public interface GarveTixFiller {
    void fill(ClientStat.GarveTixEvent garveTixEvent);
}
