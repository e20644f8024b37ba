// Stands in for the YKit SDK's YKitInfo (frames handed to its models).
package com.kwai.ykitlib;

public class YKitInfo {
    public static class YKitFrame {
    }
}
