// Stands in for the Kwai Evmero logging SDK's per-page stats bucket.
package pageinfo;

public class PageStatsBucket {
}
