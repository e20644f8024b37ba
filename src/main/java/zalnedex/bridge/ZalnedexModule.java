package zalnedex.bridge;

public class ZalnedexModule implements BridgeModule {
  @Override
  public String getName() {
    // Always "zalnedex", the same id ZalnedexContext.getBizId returns.
    return ZalnedexModuleName.getModuleName(this);
  }
}
