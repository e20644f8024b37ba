/*
 * Gson-mapped template with a numeric id and a color string. The field initializer makes color
 * empty rather than null when the JSON omits it.
 */
package app.login.model;

import com.google.gson.annotations.SerializedName;

public final class TemplateInfo {
  @SerializedName("templateId")
  public long templateId;
  @SerializedName("color")
  @org.jetbrains.annotations.NotNull()
  public java.lang.String color = "";

  @org.jetbrains.annotations.NotNull()
  public final java.lang.String getColor() {
    return color;
  }

  public final long getTemplateId() {
    return templateId;
  }

  public TemplateInfo() {
    super();
  }
}
