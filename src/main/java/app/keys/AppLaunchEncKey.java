/*
 * Holds one constant string, reachable as the interface's static value.
 */
package app.keys;

public interface AppLaunchEncKey {
	String value = "appLaunch_enc";
}
