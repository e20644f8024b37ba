/*
 * Paragraph layout options read from JSON, with a nested FontStyle for the content. Left-out keys
 * keep the constructor defaults: -1 for the four spacing and line fields, and fixed strings for
 * textAlign, ellipsizeMode and textBreakStrategy.
 */
package app.text.style;

import com.google.gson.annotations.SerializedName;

public class ParagraphStyle {

  public ParagraphStyle() {
    // A contentStyle object in JSON replaces this instance, and font keys it leaves out fall back
    // to FontStyle's defaults. An explicit JSON null leaves contentStyle null.
    this.contentStyle = new FontStyle();
    this.numberOfLines = -1;
    this.letterSpacing = -1;
    this.lineSpacing = -1;
    this.lineHeight = -1;
    this.textAlign = "left";
    this.ellipsizeMode = "tail";
    this.textBreakStrategy = "highQuality";
    this.disabled = false;
  }

  /**
   * 文本内容属性
   */
  @SerializedName("contentStyle")
  public FontStyle contentStyle;

  /**
   * 最大行数
   * 未设置时默认为 -1
   */
  @SerializedName("numberOfLines")
  public int numberOfLines;

  /**
   * 字符间距
   * 未设置时默认值为 -1
   */
  @SerializedName("letterSpacing")
  public int letterSpacing;

  /**
   * 文字行距
   * 未设置时默认值为 -1
   */
  @SerializedName("lineSpacing")
  public int lineSpacing;

  /**
   * 文字行高
   * 未设置时默认值为 -1
   */
  @SerializedName("lineHeight")
  public int lineHeight;

  /**
   * 文字对齐方式
   * 默认值 'left'
   */
  @SerializedName("textAlign")
  public String textAlign;

  /**
   * 省略模式
   * 默认值 tail
   */
  @SerializedName("ellipsizeMode")
  public String ellipsizeMode;

  /**
   * 断行策略
   * 默认值 highQuality
   */
  @SerializedName("textBreakStrategy")
  public String textBreakStrategy;

  /**
   * 是否禁用
   * 默认false
   */
  @SerializedName("disabled")
  public boolean disabled;
}
