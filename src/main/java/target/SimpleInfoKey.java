package target;

import java.util.Objects;

/**
 * Key of a cached user simple info: sub biz, target type and target id.
 */
public final class SimpleInfoKey {

    public final String subBiz;
    public final int targetType;
    public final String targetId;

    public SimpleInfoKey(String subBiz, int targetType, String targetId) {
        this.subBiz = subBiz;
        this.targetType = targetType;
        this.targetId = targetId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SimpleInfoKey)) {
            return false;
        }
        SimpleInfoKey other = (SimpleInfoKey) o;
        return targetType == other.targetType && Objects.equals(subBiz, other.subBiz)
                && Objects.equals(targetId, other.targetId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subBiz, targetType, targetId);
    }
}
