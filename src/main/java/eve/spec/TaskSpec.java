package eve.spec;

import eve.inference2.PackageInfo2;

/**
 * What an Eve task was installed from: the package it came in.
 */
public class TaskSpec {
    public final PackageInfo2 packageInfo;

    public TaskSpec(PackageInfo2 packageInfo) {
        this.packageInfo = packageInfo;
    }

    public PackageInfo2 getPackageInfo() {
        return packageInfo;
    }
}
