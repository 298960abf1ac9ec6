/*
 * Stand-in for the outside JCE library (see JceStruct): the readable text of a struct, one
 * "name: value" line a field, nested structs indented one level further.
 */
package com.qq.taf.jce;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Each display call appends one tab-indented line to the caller's builder and returns this, so
 * calls chain.
 */
public class JceDisplayer {
	private final StringBuilder sb;
	private final int level;

	public JceDisplayer(StringBuilder sb, int level) {
		this.sb = sb;
		this.level = level;
	}

	/** Primitives arrive boxed. */
	public JceDisplayer display(Object value, String name) {
		indent(level);
		sb.append(name).append(": ");
		append(value, level);
		sb.append('\n');
		return this;
	}

	private void indent(int n) {
		for (int i = 0; i < n; i++) {
			sb.append('\t');
		}
	}

	private void append(Object value, int at) {
		if (value instanceof JceStruct) {
			sb.append("{\n");
			((JceStruct) value).display(sb, at + 1);
			indent(at);
			sb.append('}');
		} else if (value instanceof byte[]) {
			sb.append(Arrays.toString((byte[]) value));
		} else if (value instanceof Collection) {
			sb.append('[');
			for (Iterator it = ((Collection) value).iterator(); it.hasNext();) {
				append(it.next(), at);
				sb.append(it.hasNext() ? ", " : "");
			}
			sb.append(']');
		} else if (value instanceof Map) {
			sb.append('{');
			for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				append(e.getKey(), at);
				sb.append('=');
				append(e.getValue(), at);
				sb.append(it.hasNext() ? ", " : "");
			}
			sb.append('}');
		} else {
			sb.append(value);
		}
	}
}
