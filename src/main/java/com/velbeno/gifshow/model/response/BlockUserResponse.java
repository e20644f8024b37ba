package com.velbeno.gifshow.model.response;

/**
 * The answer of the block list query (n/relation/block/query/v2).
 */
public class BlockUserResponse {
}
