/*
 * Interface with no methods, exposing one string constant as value.
 */
package app.keys;

public interface ResponseKey {
	String value = "res";
}
