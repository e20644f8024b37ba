package model;

/** Response of the package detail call. */
public class PackageDetailResponse {
}
