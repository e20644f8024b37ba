/*
 * Data-access contract for BizInfoDB rows: list all of them, insert a batch, delete by a list of
 * bizIds, and look one up by bizId, which gives null when it is absent.
 */
package app.yoda.db;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc: BizInfoDB 数据访问接口
 */
@Metadata
public interface BizInfoDao {

  @NotNull
  List<BizInfoDB> getAll();

  void insertAll(@NotNull List<BizInfoDB> bizInfoList);

  void deleteByIds(@NotNull List<String> bizIds);

  @Nullable
  BizInfoDB findByBizId(@NotNull String bizId);
}
