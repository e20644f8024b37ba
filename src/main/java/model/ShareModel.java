package model;

/**
 * What a detected share token resolved to; mKwaiUrl is the in-app link it opens.
 */
public class ShareModel {
    public String mKwaiUrl;
}
