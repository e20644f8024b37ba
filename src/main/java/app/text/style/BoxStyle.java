/*
 * Box layout options read from JSON under their field names. The constructor's values stay for any
 * key the JSON leaves out: width, height and baseFont at -1, align as "center", and both paddings
 * at zero.
 */
package app.text.style;

import com.google.gson.annotations.SerializedName;

public class BoxStyle {
  public BoxStyle() {
    this.width = -1;
    this.height = -1;
    this.align = "center";
    this.baseFont = -1;
    this.paddingLeft = 0;
    this.paddingRight = 0;
  }

  /**
   * 宽度
   */
  @SerializedName("width")
  public int width;

  /**
   * 高度
   */
  @SerializedName("height")
  public int height;

  /**
   * 排列方式
   * 默认值 'center'
   */
  @SerializedName("align")
  public String align;

  /**
   * 基准字号
   * 未设置时默认值为 -1
   */
  @SerializedName("baseFont")
  public int baseFont;

  /**
   * 文本内容左侧留白
   */
  @SerializedName("paddingLeft")
  public double paddingLeft;

  /**
   * 文本内容右侧留白
   */
  @SerializedName("paddingRight")
  public double paddingRight;
}
