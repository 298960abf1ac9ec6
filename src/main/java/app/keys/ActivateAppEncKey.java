/*
 * Declares one string constant, implicitly public static final, in an interface.
 */
package app.keys;

public interface ActivateAppEncKey {
	String value = "activateApp_enc";
}
