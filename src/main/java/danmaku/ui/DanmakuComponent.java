package danmaku.ui;

/**
 * 锚点接口：弹幕功能模块的公共父接口。
 */
public interface DanmakuComponent {
    // 仅作为模块标识，无需额外方法
}
