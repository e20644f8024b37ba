package imcore;

/**
 * A stored conversation row: its target, target type and category.
 */
public class MessageEntity {
    private final String target;
    private final int targetType;
    private final int category;

    public MessageEntity(String target, int targetType, int category) {
        this.target = target;
        this.targetType = targetType;
        this.category = category;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getCategory() {
        return category;
    }
}
