// Stands in for the Eve SDK's BlockData (a block of binary data passed to scripts).
package com.kwai.eve.blockdata;

public class BlockData {
}
