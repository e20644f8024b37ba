/*
 * Eagerly created singleton that holds the protector lock, a file-selection helper and a protector
 * config.
 */
package protector;

import fileselect.FileSelection;

public class ProtectorManager {
  public SyncLock syncLock;
  public FileSelection dialogHelper;
  public protectorconfig.ProtectorConfig config;
  public static ProtectorManager INSTANCE = new ProtectorManager();

  public static ProtectorManager getInstance() {
    return INSTANCE;
  }
}
