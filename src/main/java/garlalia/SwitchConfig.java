/*
 * Holds three feature flags, each true by default.
 */
package garlalia;

public class SwitchConfig {
    
    public boolean enableFeatureA = true;
   
    public boolean enableFeatureB = true;
    
    public boolean enableFeatureC = true;
}
