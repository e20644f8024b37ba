/*
 * Gson-bound holder for one int time limit, read from "brandShowTimeLimit" and zero when absent.
 */
package app.config4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

// 品牌相关的动态配置
public class BrandShowConfig implements Serializable {

  public static final long serialVersionUID = -4539391156380077389L;

  @SerializedName("brandShowTimeLimit")
  public int mBrandShowTimeLimit;

}
