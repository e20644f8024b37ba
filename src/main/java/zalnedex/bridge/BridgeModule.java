package zalnedex.bridge;

import bridge.Bridge;

/**
 * Bridge type whose getName ZalnedexModule answers with "zalnedex".
 */
public interface BridgeModule extends Bridge {

  @Override
  String getName();
}
