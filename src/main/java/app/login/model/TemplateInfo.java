package app.login.model;

public final class TemplateInfo {
  @ag.c_2("templateId")
  public long templateId;
  @ag.c_2("color")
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
