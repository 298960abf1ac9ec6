/*
 * Interface with no methods, carrying only one compile-time string constant.
 */
package app.keys;

public interface AppLaunchKey {
	String value = "appLaunch";
}
