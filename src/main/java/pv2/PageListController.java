package pv2;

/**
 * A refreshable list view's controller.
 */
public interface PageListController {
    void grapefruit();
}
