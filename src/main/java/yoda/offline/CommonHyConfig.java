package yoda.offline;

import fieldmeta.ExposedField;
import jsonmeta.JsonFieldName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * JSON model for one host and path entry. commonHyIds may be null.
 */
public final class CommonHyConfig {
    @JsonFieldName("common_hy_ids")
    @ExposedField
    @Nullable
    public List<String> commonHyIds;
}
