/*
 * Data-access contract for LoadingConfigInfo rows: insert one or many, read all, delete one by
 * key, or clear all.
 */
package app.loading;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface LoadingConfigDao {
  void deleteById(@NotNull String said);

  void insert(@NotNull LoadingConfigInfo loadingConfigInfo);

  void insertAll(@NotNull List<LoadingConfigInfo> said);

  @NotNull
  List<LoadingConfigInfo> getAll();

  void clear();
}
