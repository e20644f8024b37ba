/*
 * Text appearance options read from JSON, with constructor defaults kept for any key the JSON
 * leaves out. fontSize defaults to 14 and fontWeight to "normal". fontFamily has no default, so it
 * stays null unless the JSON sets it.
 */
package app.text.style;

import com.google.gson.annotations.SerializedName;

public class FontStyle {

  public FontStyle() {
    // Colors are plain ints, so 0xff000000 is a negative int. Any JSON number given for a color
    // must fit a signed int.
    this.color = 0xff000000;
    this.fontSize = 14f;
    this.fontWeight = "normal";
    this.highlightedTextColor = 0xff888888;
    this.backgroundColor = 0x00000000;
    this.highlightedBackgroundColor = 0x00000000;
    this.disabled = false;
  }

  /**
   * 字体
   */
  @SerializedName("fontFamily")
  public String fontFamily;

  /**
   * 字体颜色
   */
  @SerializedName("color")
  public int color;

  /**
   * 字号
   */
  @SerializedName("fontSize")
  public float fontSize;

  /**
   * 字体样式
   * 默认值 normal
   */
  @SerializedName("fontWeight")
  public String fontWeight;

  /**
   * 高亮后字体颜色
   */
  @SerializedName("highlightedTextColor")
  public int highlightedTextColor;

  /**
   * 背景颜色
   */
  @SerializedName("backgroundColor")
  public int backgroundColor;

  /**
   * 高亮后背景颜色
   */
  @SerializedName("highlightedBackgroundColor")
  public int highlightedBackgroundColor;

  /**
   * 是否禁用
   * 默认false
   */
  @SerializedName("disabled")
  public boolean disabled;
}
