package ui.binding;

/**
 * 转换器
 *
 * @param <T> 被转换的类型
 * @param <M> 要转换成的类型
 */
public interface Converter<T, M> {
    /**
     * 将数据从T转换到M
     *
     * @param data 被转换的数据
     * @return 转换后的数据
     */
    M convert(T data);
}
