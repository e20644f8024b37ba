package app.yoda.db;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * desc: BizInfoDB 数据访问接口
 */
@kotlin.e_2
public interface BizInfoDao {

  @NotNull
  List<BizInfoDB> getAll();

  void insertAll(@NotNull List<BizInfoDB> bizInfoList);

  /**
   * Ids with no matching row are ignored; they cause no error.
   */
  void deleteByIds(@NotNull List<String> bizIds);

  @NotNull
  BizInfoDB findByBizId(@NotNull String bizId);
}
