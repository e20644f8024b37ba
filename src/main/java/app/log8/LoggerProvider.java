package app.log8;

public final class LoggerProvider {

  // the level is not used, the logger is looked up by tag only
  public static Logger2 obtain(LoggerSupplier loggerSupplier, String tag, int level) {
   // A null supplier throws NullPointerException here.
   return loggerSupplier.getLogger(tag);
  }

}
