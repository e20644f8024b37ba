package danmakuitem;

public interface DanmakuItem {
}
