package app.routeplan;

import java.util.Objects;

import io.reactivex.functions.Function;

import route.model.RouteListResponse;

/**
 * Tags every route in a single-mode response with the plan type that matches the requested mode.
 */
public final class RoutePlanTypeMapper implements Function {
    public final String mode;
    public final RoutePlanner planner;

    public RoutePlanTypeMapper(RoutePlanner planner, String mode) {
        this.planner = planner;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object response) {
        RoutePlanner planner = this.planner;
        String mode = this.mode;
        Objects.requireNonNull(planner);
        String PlanType;
        // Matching is case-sensitive. For example, "Driving" or an unknown mode still writes an
        // empty type to each route. A null mode throws NullPointerException.
        switch(mode) {
            case "driving": {
                PlanType = "DRIVING";
                break;
            }
            case "walking": {
                PlanType = "WALKING";
                break;
            }
            case "bicycling": {
                PlanType = "BICYCLING";
                break;
            }
            case "ebicycling": {
                PlanType = "EBICYCLING";
                break;
            }
            case "transit": {
                PlanType = "TRANSIT";
                break;
            }
            default: {
                PlanType = "";
            }
        }
        planner.applyPlanType((RouteListResponse)response, PlanType);
        return response;
    }
}
