package model;

/** Response of the point-intelligence checkUpdate call. */
public class CheckUpdateResponse {
}
