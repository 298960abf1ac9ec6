/*
 * Stand-in for the outside JCE library that the wire model is written against: not the library
 * itself, but a small replacement written from its callers in ad.model, with a tagged binary
 * format of its own (see JceOutputStream).
 */
package com.qq.taf.jce;

import java.io.Serializable;

/** A struct that writes its fields to a tagged stream and reads them back. */
public abstract class JceStruct implements Serializable {

	public abstract void writeTo(JceOutputStream os);

	public abstract void readFrom(JceInputStream is);

	public void display(StringBuilder sb, int level) {
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		display(sb, 0);
		return sb.toString();
	}
}
