package sheet;

/**
 * Style of a sheet: the style resource (-1 for none) and the resource ids read from it.
 */
public class BridgeModuleSpec {
  public int styleResId = -1;
  public int resAttr0;
  public int resAttr1;
  public int resAttr2;
  public int resAttr3;
  public int resAttr4;
  public int resAttr8;
  public int resAttr9;
  public int resAttr11;
  public int resAttr12;
  public int resAttr13;
  public int resAttr14;
  public int resAttr15;
  public int resAttr17;
  public int resAttr18;
  public int resAttr19;
  public int resAttr20;
}
