// Stand-in for the Kwai bridge-center SDK's bridge module interface: a module answers to its name.
package bridge;

public interface Bridge extends app.bridge6.Bridge {

    String getName();

    @Override
    default String moduleName() {
        return getName();
    }

    default String getBridgeNamespace() {
        return getName();
    }

    default String getBizName() {
        return getName();
    }
}
