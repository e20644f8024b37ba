// Stand-in for the IM SDK's message item.
package com.kwai.imsdk;

public class ImItem {
}
