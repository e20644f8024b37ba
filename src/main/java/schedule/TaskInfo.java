package schedule;

import org.jetbrains.annotations.Nullable;

public interface TaskInfo {
    @Nullable
    String getLabel();
}
