/*
 * Holds one short string constant, exposed as the interface's value.
 */
package app.keys;

public interface RequestKey {
	String value = "req";
}
