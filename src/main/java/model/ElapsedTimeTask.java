package model;

/**
 * The share content that a bridge call of ShareActionHandler hands in (panel, friends, timeline,
 * weibo, qq, copy). The bridge fills it from the JS call's parameters; no handler reads a field of
 * it yet.
 */
public class ElapsedTimeTask {
}
