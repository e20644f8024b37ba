package app.loading;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Store for LoadingResInfo rows. deleteByMd5 removes rows by column md5.
 */
@kotlin.e_2
public interface ResInfoDao {
  void deleteByMd5(@NotNull String said);

  void insert(@NotNull LoadingResInfo loadingResInfo);

  @NotNull
  List<LoadingResInfo> getAll();

  void insertAll(@NotNull List<LoadingResInfo> said);

  void clear();
}
