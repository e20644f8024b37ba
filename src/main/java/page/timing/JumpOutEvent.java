package page.timing;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What a sampled page reached before the user left it: launchStage bits, stage times T-1..T3
 * relative to OnCreate, stay time and the first user interaction. resultCode stays 1 until content
 * was drawn.
 */
public final class JumpOutEvent {
    public int launchStage;
    public int resultCode = 1;
    public boolean pageValidContent;
    @Nullable
    public String source;
    @NotNull
    public final Map<String, Object> customParams = new LinkedHashMap<>();
    @NotNull
    public String pageCode = "";
    @NotNull
    public String pageName = "";
    private boolean realShow;
    public long pageTimeT_1;
    public long pageTimeT0;
    public long pageTimeT1;
    public long pageTimeT2;
    public long pageTimeT3;
    private long t_1Ts;
    @Nullable
    public String cancelReason;
    public long stayTime;
    @NotNull
    public String pageLaunchStageName = "";
    public int pageUserInteractionType;

    public final boolean isRealShow() {
        return this.realShow;
    }

    public final void setRealShow(boolean realShow) {
        this.realShow = realShow;
    }

    public final long getT_1Ts() {
        return this.t_1Ts;
    }

    public final void setT_1Ts(long t_1Ts) {
        this.t_1Ts = t_1Ts;
    }
}
