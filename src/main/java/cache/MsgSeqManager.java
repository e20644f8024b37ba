package cache;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import message.MsgSeqInfo;

/**
 * The seq infos of the conversations of one sub business, by target type and target.
 */
public class MsgSeqManager {
    private static final BizDispatcher<MsgSeqManager> DISPATCHER = new BizDispatcher<MsgSeqManager>() {
        @Override
        protected MsgSeqManager create(String biz) {
            return new MsgSeqManager();
        }
    };

    private final Map<String, MsgSeqInfo> seqInfos = new ConcurrentHashMap<>();

    public static MsgSeqManager getInstance(String biz) {
        return DISPATCHER.get(biz);
    }

    private static String key(String target, int targetType) {
        return targetType + "_" + target;
    }

    public MsgSeqInfo getMsgSeqInfo(String target, int targetType) {
        return seqInfos.get(key(target, targetType));
    }

    public void updateMsgSeqInfo(MsgSeqInfo info) {
        seqInfos.put(key(info.getTarget(), info.getTargetType()), info);
    }
}
