package app.share.im;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imservice.ImService;
import io.reactivex.Observable;
import itemstyle.ItemStyleOptions;
import model.ShareEventData;
import panel.PanelConfig;
import plugin3.ServiceLocator;
import share.panel.ExecutableOp;
import share.panel.ShareConfiguration;
import sharemodel.ImShareRequest;
import sharemodel.ShareUserInfo;

/**
 * One IM item of a share panel: a click shares the configuration's object into the chats of its
 * targets (one target, or several in batch mode 2) through the IM service. The "more" item (mode 1)
 * has no targets of its own; the IM plugin's target picker behind it is not here, so it sends
 * nothing.
 */
public class ShareActionController<TConf extends ShareConfiguration> implements ExecutableOp {
    public final Observable<ShareEventData> source;
    public final TConf conf;
    public final List<ShareUserInfo> targets;
    public final PanelConfig.ItemInfo item;
    public final int mode;
    public final ShareRequestContext<TConf> requestContext;
    public final BridgeModuleManager<TConf> objectCreator;
    /** The item's IM log params (JSON), reported with the click. */
    public final String imParams;
    public final ItemStyleOptions style;
    public String comment;

    public ShareActionController(Observable<ShareEventData> source, TConf conf, List<ShareUserInfo> targets,
            PanelConfig.ItemInfo item, int mode, ShareRequestContext<TConf> requestContext,
            BridgeModuleManager<TConf> objectCreator, String imParams, ItemStyleOptions style) {
        this.source = source;
        this.conf = conf;
        this.targets = targets;
        this.item = item;
        this.mode = mode;
        this.requestContext = requestContext;
        this.objectCreator = objectCreator;
        this.imParams = imParams;
        this.style = style;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public void execute() {
        if (targets.isEmpty()) {
            return;
        }
        Object shareObject = objectCreator.createShareObject(conf);
        if (shareObject == null) {
            return;
        }
        ImShareRequest request = new ImShareRequest(String.valueOf(System.currentTimeMillis()), targets,
                Collections.singletonList(shareObject));
        request.mShareScene = "share_panel";
        request.mShareSubBiz = conf.getSubBiz();
        request.mShareResourceType = conf.getShareResourceType();
        if (comment != null) {
            request.comment = comment;
        }
        ImService imService = ServiceLocator.get(2030366997);
        imService.registerRequest(request.transaction, requestContext);
        imService.sendRequest(request);
    }

    @Override
    public Map<String, String> getExtraInfo() {
        Map<String, String> extraInfo = new HashMap<>();
        extraInfo.put("im_params", imParams);
        return extraInfo;
    }

    @Override
    public PanelConfig.ItemInfo getTaskInfo() {
        return item;
    }
}
