/*
 * Stand-in for the outside JCE library (see JceStruct). Its own format: each field is a type byte
 * and a tag byte, then the value: numbers big-endian in their own width (a boolean as a byte),
 * strings (UTF-8) and byte arrays as an int length and the bytes, a list as an int count and its
 * elements under tag 0, a map as an int count and its keys under tag 0 and values under tag 1, a
 * struct as its fields and an END field. Writers put their tags in rising order.
 */
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class JceOutputStream {
	static final int BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, STRING = 5, BYTES = 6, LIST = 7, MAP = 8,
			STRUCT = 9, END = 10;

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	public byte[] toByteArray() {
		return bytes.toByteArray();
	}

	private void head(int type, int tag) {
		bytes.write(type);
		bytes.write(tag);
	}

	private void put(long value, int width) {
		for (int i = width - 1; i >= 0; i--) {
			bytes.write((int) (value >>> (8 * i)));
		}
	}

	private void putBytes(byte[] value) {
		put(value.length, 4);
		bytes.write(value, 0, value.length);
	}

	public void write(boolean value, int tag) {
		write((byte) (value ? 1 : 0), tag);
	}

	public void write(byte value, int tag) {
		head(BYTE, tag);
		put(value, 1);
	}

	public void write(short value, int tag) {
		head(SHORT, tag);
		put(value, 2);
	}

	public void write(int value, int tag) {
		head(INT, tag);
		put(value, 4);
	}

	public void write(long value, int tag) {
		head(LONG, tag);
		put(value, 8);
	}

	public void write(float value, int tag) {
		head(FLOAT, tag);
		put(Float.floatToIntBits(value), 4);
	}

	public void write(String value, int tag) {
		head(STRING, tag);
		putBytes(value.getBytes(StandardCharsets.UTF_8));
	}

	public void write(byte[] value, int tag) {
		head(BYTES, tag);
		putBytes(value);
	}

	public void write(Collection value, int tag) {
		head(LIST, tag);
		put(value.size(), 4);
		for (Iterator it = value.iterator(); it.hasNext();) {
			writeObject(it.next(), 0);
		}
	}

	public void write(Map value, int tag) {
		head(MAP, tag);
		put(value.size(), 4);
		for (Iterator it = value.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			writeObject(entry.getKey(), 0);
			writeObject(entry.getValue(), 1);
		}
	}

	public void write(JceStruct value, int tag) {
		head(STRUCT, tag);
		value.writeTo(this);
		head(END, 0);
	}

	private void writeObject(Object value, int tag) {
		if (value instanceof Boolean) {
			write(((Boolean) value).booleanValue(), tag);
		} else if (value instanceof Byte) {
			write(((Byte) value).byteValue(), tag);
		} else if (value instanceof Short) {
			write(((Short) value).shortValue(), tag);
		} else if (value instanceof Integer) {
			write(((Integer) value).intValue(), tag);
		} else if (value instanceof Long) {
			write(((Long) value).longValue(), tag);
		} else if (value instanceof Float) {
			write(((Float) value).floatValue(), tag);
		} else if (value instanceof String) {
			write((String) value, tag);
		} else if (value instanceof byte[]) {
			write((byte[]) value, tag);
		} else if (value instanceof Collection) {
			write((Collection) value, tag);
		} else if (value instanceof Map) {
			write((Map) value, tag);
		} else {
			// Any other kind, a Double among them, is cast here and throws ClassCastException; the
			// library writes doubles and more kinds than this stub.
			write((JceStruct) value, tag);
		}
	}
}
