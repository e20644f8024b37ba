// Stand-in for the Kwai player SDK's manifest representation; AUTO_ID asks the player to pick the quality itself.
package com.kwai.player;

public class KwaiRepresentation {
    public static final int AUTO_ID = -1;
}
