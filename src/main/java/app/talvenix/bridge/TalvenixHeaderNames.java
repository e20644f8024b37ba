/*
 * Three header name strings in public static fields, which are not final and so can be reassigned
 * from anywhere.
 */
package app.talvenix.bridge;

public class TalvenixHeaderNames {
    public static String REMOTE_IP_HEADER = "x-talvenix-remote-ip";
    public static String DNS_COST_HEADER = "x-talvenix-dns-cost-ms";
    public static String CONNECT_COST_HEADER = "x-talvenix-connect-cost-ms";
}
