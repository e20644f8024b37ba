package datasource2;

import java.util.List;

import androidx.annotation.NonNull;

import model.DataItem;

/**
 * Silent variants change the list without per-item listener callbacks; call notifyDataChanged
 * afterwards to refresh listeners. Note the naming: remove(int) notifies while removeAt(int) is
 * silent, and remove2 removes by item rather than by position.
 */
public interface DataSource<MODEL extends DataItem> {
    /**
     * 添加item到集合末尾
     *
     * @return true表示添加成功，否则表示添加失败
     */
    boolean add(@NonNull MODEL item);

    /**
     * 静默添加item到集合末尾
     *
     * @return true表示添加成功，否则表示添加失败
     */
    boolean addSilently(@NonNull MODEL item);

    /**
     * 根据位置去获取对应位置的item
     *
     * @param position item位置
     * @return MODEL 对应位置的item
     */
    MODEL get(int position);

    /**
     * 获取集合内item数量
     *
     * @return int 集合的大小
     */
    int size();

    /**
     * 集合是否允许重复数据
     *
     * @return true 允许重复数据
     */
    boolean allowsDuplicates();

    /**
     * 集合是否为空
     *
     * @return true 为空
     */
    boolean isEmpty();


    /**
     * 清空集合内所有数据
     */
    boolean clear();

    /**
     * 主动通知监听器集合已变化
     */
    void notifyDataChanged();

    /**
     * 添加item到集合指定位置
     *
     * @param position 集合指定位置
     * @param item 被添加的item
     * @return true表示添加成功，否则表示添加失败
     */
    boolean addAt(int position, @NonNull MODEL item);

    /**
     * 静默添加item到集合指定位置
     *
     * @param position 集合指定的位置
     * @param item 被添加的item
     * @return true表示添加成功，否则表示添加失败
     */
    boolean addSilentlyAt(int position, @NonNull MODEL item);

    /**
     * 批量替换位置对应的item
     *
     * @param position 集合指定的位置
     * @param newItems 用于替换的元素
     * @return true表示替换成功，否则表示替换失败
     */
    boolean replace(int position, @NonNull List<MODEL> newItems);

    /**
     * 静默批量替换位置对应的item
     *
     * @param position 集合指定的位置
     * @param newItems 用于替换的元素
     * @return true表示替换成功，否则表示替换失败
     */
    boolean replaceSilentlyAt(int position, @NonNull List<MODEL> newItems);

    /**
     * 批量添加元素到指定的位置
     *
     * @param position 集合指定的位置
     * @param items 被添加的数据集合
     * @return true表示添加成功，否则表示添加失败
     */
    boolean addAllAt(int position, @NonNull List<MODEL> items);

    /**
     * 静默添加元素到指定的位置
     *
     * @param position 集合指定的位置
     * @param items 批量被添加的数据集合
     * @return true表示添加成功，否则表示添加失败
     */
    boolean addAllSilentlyAt(int position, @NonNull List<MODEL> items);

    /**
     * item的集合替换
     *
     * @param items 用替换的新数据集合
     * @return true表示替换成功，否则表示替换失败
     */
    boolean replaceAll(@NonNull List<MODEL> items);

    /**
     * 静默添加item集合
     *
     * @param items 被添加的数据集合
     * @return true表示添加成功，否则表示添加失败
     */
    boolean addAllSilently(@NonNull List<MODEL> items);

    /**
     * 批量移除对应的item数据
     *
     * @param items 被移除的数据集合
     * @return true表示移除成功，否则表示移除失败
     */
    boolean removeAllItems(@NonNull List<MODEL> items);

    /**
     * 静默批量移除对应的item数据
     *
     * @param items 被移除的数据集合
     * @return true表示移除成功，否则表示移除失败
     */
    boolean removeAllSilently(@NonNull List<MODEL> items);

    /**
     * 静默替换所有位置的数据
     *
     * @param items 被需要替换的数据集合
     * @return true表示替换成功，否则表示替换失败
     */
    boolean replaceAllSilently(@NonNull List<MODEL> items);

    /**
     * 静默移除对应的item数据
     *
     * @param item 被移除的item
     * @return true表示移除成功，否则表示移除失败
     */
    boolean removeSilently(@NonNull MODEL item);

    /**
     * 从集合内移除一个元素
     *
     * @param item 被移除的item
     * @return true表示移除成功，否则表示移除失败
     */
    boolean remove2(@NonNull MODEL item);

    /**
     * 移除指定位置的元素
     *
     * @param position 集合指定的位置
     * @return 被移除的Model
     */
    MODEL remove(int position);

    /**
     * 添加一个集合的元素
     *
     * @param items 被添加的数据集合
     * @return true表示添加成功，否则表示添加失败
     */
    boolean addAll(@NonNull List<MODEL> items);

    /**
     * 修改指定位置的item
     *
     * @param position 集合指定的位置
     * @param newItem 用于替代的数据
     * @return true表示修改成功，否则表示修改失败
     */
    boolean setAt(int position, @NonNull MODEL newItem);

    /**
     * 静默移除指定位置的元素
     *
     * @param position 集合指定的位置
     * @return 被移除的Model
     */
    MODEL removeAt(int position);

    /**
     * 检查集合内是否存在指定数据
     *
     * @param item 集合指定的数据
     * @return true表示存在，否则不存在
     */
    boolean contains2(@NonNull MODEL item);

    /**
     * 获取指定数据的index
     *
     * @param item 集合指定的数据
     * @return int index
     */
    int indexOf(@NonNull MODEL item);

    /**
     * 获取集合的拷贝集合
     *
     * @return 具有相同数据的拷贝集合
     */
    List<MODEL> copyItems();
}
