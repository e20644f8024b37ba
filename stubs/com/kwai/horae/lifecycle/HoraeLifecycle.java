// Stand-in for the Horae SDK's lifecycle handle that providers hand out.
package com.kwai.horae.lifecycle;

public interface HoraeLifecycle {
}
