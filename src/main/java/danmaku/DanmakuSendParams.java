package danmaku;

public class DanmakuSendParams {
}
