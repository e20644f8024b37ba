package adparams;

/**
 * Parameters of the commercialLog bridge call.
 */
public class CommercialLogParams {
}
