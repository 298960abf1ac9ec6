/*
 * Stand-in for the outside JCE library (see JceStruct): reads the format that JceOutputStream
 * writes. A read names a tag; fields of lower tags are skipped. An absent optional tag gives back
 * the value passed in for a primitive and null for an object; an absent required tag throws. Lists,
 * maps, byte arrays and structs are read by the template passed in.
 */
package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads only move forward: seek skips lower tags and rewinds to stand before a higher tag or END,
 * leaving that field for a later read, so fields must be read in rising tag order.
 */
public class JceInputStream {
	private final ByteBuffer buf;
	/** The type of the field that seek found last. */
	private int type;

	public JceInputStream(byte[] data) {
		buf = ByteBuffer.wrap(data);
	}

	private boolean seek(int tag, boolean required) {
		while (buf.hasRemaining()) {
			int start = buf.position();
			// Type and tag take a byte each here; the public JCE format packs both into one head
			// byte, with the tag in the high four bits and the type in the low four.
			int fieldType = buf.get();
			int fieldTag = buf.get() & 0xFF;
			if (fieldType == JceOutputStream.END || fieldTag > tag) {
				buf.position(start);
				break;
			}
			if (fieldTag == tag) {
				type = fieldType;
				return true;
			}
			skip(fieldType);
		}
		if (required) {
			// The public library throws its JceDecodeException here, not a plain RuntimeException.
			throw new RuntimeException("required tag " + tag + " is missing");
		}
		return false;
	}

	private void skip(int fieldType) {
		switch (fieldType) {
		case JceOutputStream.BYTE:
		case JceOutputStream.SHORT:
		case JceOutputStream.INT:
		case JceOutputStream.LONG:
		case JceOutputStream.FLOAT:
			type = fieldType;
			integral();
			break;
		case JceOutputStream.STRING:
		case JceOutputStream.BYTES:
			buf.position(buf.position() + buf.getInt());
			break;
		case JceOutputStream.LIST:
		case JceOutputStream.MAP:
			for (int n = buf.getInt() * (fieldType == JceOutputStream.MAP ? 2 : 1); n > 0; n--) {
				int elementType = buf.get();
				buf.get();
				skip(elementType);
			}
			break;
		default:
			skipToEnd();
		}
	}

	private void skipToEnd() {
		for (int fieldType = buf.get(); fieldType != JceOutputStream.END; fieldType = buf.get()) {
			buf.get();
			skip(fieldType);
		}
		buf.get();
	}

	/** A number of any width; a float's bits count as an int here. */
	private long integral() {
		switch (type) {
		case JceOutputStream.BYTE:
			return buf.get();
		case JceOutputStream.SHORT:
			return buf.getShort();
		case JceOutputStream.LONG:
			return buf.getLong();
		default:
			return buf.getInt();
		}
	}

	private byte[] bytes() {
		byte[] data = new byte[buf.getInt()];
		buf.get(data);
		return data;
	}

	public boolean read(boolean value, int tag, boolean required) {
		return seek(tag, required) ? integral() != 0 : value;
	}

	public byte read(byte value, int tag, boolean required) {
		return seek(tag, required) ? (byte) integral() : value;
	}

	public short read(short value, int tag, boolean required) {
		return seek(tag, required) ? (short) integral() : value;
	}

	public int read(int value, int tag, boolean required) {
		return seek(tag, required) ? (int) integral() : value;
	}

	public long read(long value, int tag, boolean required) {
		return seek(tag, required) ? integral() : value;
	}

	public float read(float value, int tag, boolean required) {
		return seek(tag, required) ? Float.intBitsToFloat((int) integral()) : value;
	}

	public String readString(int tag, boolean required) {
		return seek(tag, required) ? new String(bytes(), StandardCharsets.UTF_8) : null;
	}

	public byte[] read(byte[] template, int tag, boolean required) {
		return seek(tag, required) ? bytes() : null;
	}

	public JceStruct read(JceStruct template, int tag, boolean required) {
		return seek(tag, required) ? struct(template) : null;
	}

	/** A list, a map or a boxed element, of the template's kind. */
	public Object read(Object template, int tag, boolean required) {
		return seek(tag, required) ? value(template) : null;
	}

	private JceStruct struct(JceStruct template) {
		try {
			JceStruct struct = template.getClass().getDeclaredConstructor().newInstance();
			struct.readFrom(this);
			skipToEnd();
			return struct;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private Object value(Object template) {
		if (template instanceof JceStruct) {
			return struct((JceStruct) template);
		} else if (template instanceof String) {
			return new String(bytes(), StandardCharsets.UTF_8);
		} else if (template instanceof byte[]) {
			return bytes();
		} else if (template instanceof List) {
			Object element = ((List) template).get(0);
			ArrayList list = new ArrayList();
			for (int n = buf.getInt(); n > 0; n--) {
				list.add(read(element, 0, true));
			}
			return list;
		} else if (template instanceof Map) {
			Map.Entry entry = (Map.Entry) ((Map) template).entrySet().iterator().next();
			HashMap map = new HashMap();
			for (int n = buf.getInt(); n > 0; n--) {
				Object key = read(entry.getKey(), 0, true);
				map.put(key, read(entry.getValue(), 1, true));
			}
			return map;
		} else if (template instanceof Float) {
			return Float.intBitsToFloat((int) integral());
		}
		long number = integral();
		if (template instanceof Boolean) {
			return number != 0;
		} else if (template instanceof Byte) {
			return (byte) number;
		} else if (template instanceof Short) {
			return (short) number;
		} else if (template instanceof Long) {
			return number;
		}
		return (int) number;
	}
}
