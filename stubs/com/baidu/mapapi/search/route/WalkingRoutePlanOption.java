// Stands in for the Baidu map SDK's walking route request: its start and end points.
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption {
    public PlanNode from;
    public PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
