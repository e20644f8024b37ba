// Stands in for the Tencent location SDK's result.
package com.tencent.map.geolocation;

public interface TencentLocation {
}
