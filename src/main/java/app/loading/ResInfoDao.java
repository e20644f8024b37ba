/*
 * Data-access contract for LoadingResInfo rows: insert one or many, read all, delete one by md5,
 * or clear all.
 */
package app.loading;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ResInfoDao {
  void deleteByMd5(@NotNull String said);

  void insert(@NotNull LoadingResInfo loadingResInfo);

  @NotNull
  List<LoadingResInfo> getAll();

  void insertAll(@NotNull List<LoadingResInfo> said);

  void clear();
}
