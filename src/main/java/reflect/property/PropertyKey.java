package reflect.property;

import java.lang.reflect.Field;

/**
 * 属性键类，表示属性的元数据。
 * 包含属性的名称、类型、字段引用以及是否必需等信息。
 */
public class PropertyKey {
    /** 属性的名称 */
    public String name;
    
    /** 属性的别名 */
    public String alias;
    
    /** 属性是否为必需属性 */
    public boolean required;
    
    /** 对应的字段引用 */
    public Field field;
    
    /** 属性的类型 */
    public Class type;

    /**
     * 生成属性键的哈希码，基于属性名称。
     * 
     * @return 属性名的哈希码
     */
    @Override
    public int hashCode() {
        // Hashes the name only, which stays consistent with equals. Keys that differ only in type
        // land in the same bucket.
        return name.hashCode();
    }

    /**
     * 返回属性键的字符串表示，包含名称和类型信息。
     * 
     * @return 属性的字符串描述
     */
    @Override
    public String toString() {
        // Adds no separator, so name "id" with type Long gives "idLong".
        return name + type.getSimpleName();
    }

    /**
     * 比较两个属性键是否相等，基于属性名称和类型。
     * 
     * @param obj 要比较的对象
     * @return 如果两个属性键具有相同的名称和类型则返回true，否则返回false
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PropertyKey && name.equals(((PropertyKey) obj).name)
                && type == ((PropertyKey) obj).type;
    }
}
