/*
 * Provides a single constant string through the interface field value.
 */
package app.keys;

public interface ClickKey {
	String value = "click";
}
