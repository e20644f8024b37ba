package baidusearch;

import com.baidu.mapapi.search.route.PlanNode;

import routeplan.RoutePlanNode;

/** A Baidu route search node behind the app's route node type. */
public class RoutePlanNodeWrapper implements RoutePlanNode {
    public final PlanNode planNode;

    public RoutePlanNodeWrapper(PlanNode planNode) {
        this.planNode = planNode;
    }

    /** The Baidu node of a node built by this engine, else null. */
    public static PlanNode toPlanNode(RoutePlanNode node) {
        return node instanceof RoutePlanNodeWrapper ? ((RoutePlanNodeWrapper) node).planNode : null;
    }
}
