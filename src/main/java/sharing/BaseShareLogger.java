package sharing;

import app.share11.ForwardCancelCodeMapper;

import com.kuaishou.proto.ds.nano.DSUserShareClientLog;

import panel.PanelConfig;
import share.panel.ActionListener;
import share.panel.ShareConfiguration;

/**
 * A share's client logger: fills the share client log of a share and hears when the share finished.
 * It is the share panel's action listener too: a failure's result code is that of ForwardCancelCodeMapper.
 */
public abstract class BaseShareLogger<TConf extends ShareConfiguration> implements ActionListener<TConf> {
    public abstract void fillClientLog(TConf conf, DSUserShareClientLog log);

    public void onShareFinished(TConf conf, DSUserShareClientLog log, boolean success) {
    }

    @Override
    public int getRetryCount(Throwable throwable) {
        return new ForwardCancelCodeMapper().getRetryCount(throwable);
    }

    @Override
    public void onStart(TConf conf, PanelConfig.ItemInfo itemInfo) {
    }

    @Override
    public void onFailure(TConf conf, PanelConfig.ItemInfo itemInfo, Throwable th) {
    }
}
