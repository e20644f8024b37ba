package pagerequest;

/**
 * The first-page request trigger of a list page. Its one step, dispatching the page's
 * trigger-first-page-request event, runs inline in FirstPageLoader.requestFirstPage.
 */
public class FirstPageRequestTrigger {
}
