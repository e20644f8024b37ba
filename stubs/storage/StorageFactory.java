// Stand-in for the magic emoji (face effects) SDK's initializer, id -210663843 of the app's IOC
// table. No effects engine is on this machine, so there is nothing to initialize.
package storage;

import magic.player.Initializable;

public class StorageFactory implements Initializable {
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean shouldInit() {
        return false;
    }

    @Override
    public void init() {
    }
}
