// Stands in for the Aegon network SDK's net check request, which a network check is run for.
package request;

public class SheetParams {
}
