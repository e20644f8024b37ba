package sharing;

import com.kuaishou.proto.ds.nano.DSUserShareClientLog;

/**
 * A share's client logger: fills the share client log of a share and hears when the share finished.
 */
public abstract class BaseShareLogger<TConf> {
    public abstract void fillClientLog(TConf conf, DSUserShareClientLog log);

    public void onShareFinished(TConf conf, DSUserShareClientLog log, boolean success) {
    }
}
