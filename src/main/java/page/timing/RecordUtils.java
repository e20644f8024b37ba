package page.timing;

import org.jetbrains.annotations.NotNull;

public final class RecordUtils {
    @NotNull
    public static String getPageName(@NotNull DialogRecord record) {
        return record.pageName;
    }
}
