package statlog;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

/**
 * A statistics event carrying one stat package.
 */
public class StatEvent {
    public ClientStat.StatPackage statPackage;

    public void setStatPackage(ClientStat.StatPackage statPackage) {
        this.statPackage = statPackage;
    }
}
