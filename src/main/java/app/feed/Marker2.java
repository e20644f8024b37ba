package app.feed;

/**
 * 标记接口
 */
public interface Marker2 {
}
