// Stand-in for the Kwai popup library's module factory: makes a popup's module for an object.
package popupmodule;

public interface ModuleCreator {
    BaseModule create(Object obj);
}
