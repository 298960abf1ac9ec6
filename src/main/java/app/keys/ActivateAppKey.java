/*
 * Exposes a single string constant through an interface field named value.
 */
package app.keys;

public interface ActivateAppKey {
	String value = "activateApp";
}
