package app.model.base;

/**
 * 转换计算
 */
public interface Convertible<T,S> {
}
