/*
 * Exposes one fixed string through the interface constant value.
 */
package app.keys;

public interface MobwinKey {
	String value = "mobilewin";
}
