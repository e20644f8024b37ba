package app.routeplan;

import java.util.Objects;

import io.reactivex.functions.Function;

import route.model.MixRouteResponse;
import route.model.MultiModeRoutes;

/**
 * Tags each mode's route list in a mixed response with its plan type.
 */
public final class RoutePlanTagger implements Function {
    public final RoutePlanner planner;

    public RoutePlanTagger(RoutePlanner planner) {
        this.planner = planner;
    }

    @Override
    public final Object apply(Object routeResponse) {
        RoutePlanner planner = this.planner;
        MixRouteResponse response = (MixRouteResponse)routeResponse;
        Objects.requireNonNull(planner);
        // A response without data, or without a given mode, is left untouched; only the modes
        // present are tagged.
        if (response.getData() != null) {
            MultiModeRoutes multiModeRouteData = response.getData();
            if (multiModeRouteData.getDriving() != null) {
                planner.applyPlanType(multiModeRouteData.getDriving(), "DRIVING");
            }
            if (multiModeRouteData.getWalking() != null) {
                planner.applyPlanType(multiModeRouteData.getWalking(), "WALKING");
            }
            if (multiModeRouteData.getBicycling() != null) {
                planner.applyPlanType(multiModeRouteData.getBicycling(), "BICYCLING");
            }
            if (multiModeRouteData.getEBicycling() != null) {
                planner.applyPlanType(multiModeRouteData.getEBicycling(), "EBICYCLING");
            }
            if (multiModeRouteData.getTransit() != null) {
                planner.applyPlanType(multiModeRouteData.getTransit(), "TRANSIT");
            }
        }
        // Returns the same object, so later stages see the items that were changed.
        return routeResponse;
    }
}
