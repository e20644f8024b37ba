package app.yoda.db;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc: PreloadFileItemDB 数据访问接口
 */
@Metadata
public interface PreloadFileDao {

  void deleteAll();

  @NotNull
  List<PreloadFileItemDB> getAll();

  void insert(@NotNull PreloadFileItemDB item);

  /**
   * Returns null when no stored item has this name.
   */
  @Nullable
  PreloadFileItemDB findByName(@NotNull String name);
}
