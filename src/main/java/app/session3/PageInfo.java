package app.session3;

public class PageInfo {
    public RangeSupportInfo rangeSupportInfo;
    public Boolean bridgeAsync;
}
