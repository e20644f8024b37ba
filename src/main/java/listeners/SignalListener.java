package listeners;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.List;

public interface SignalListener {
    void onIndexChanged(int index);

    void onChanged(int changeType, int category, List<KwaiMessage> messages);
}
