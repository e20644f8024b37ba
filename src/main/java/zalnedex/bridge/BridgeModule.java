package zalnedex.bridge;

import bridgeapi.Bridge;

/**
 * Bridge type whose getName ZalnedexModule answers with "zalnedex".
 */
public interface BridgeModule extends Bridge {

  @Override
  String getName();
}
