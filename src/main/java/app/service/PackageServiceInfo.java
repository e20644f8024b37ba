/*
 * Plain holder of a service's package, class, action and name. toString shows every field except
 * className, e.g. " packageName : p , action : a , serviceName : s".
 */
package app.service;

public class PackageServiceInfo {
    public String packageName;
    public String className;
    public String action;
    public String serviceName;

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return " packageName : " + packageName + " , action : " + action + " , serviceName : " + serviceName;
    }
}
