/*
 * Wraps a response payload as a JCE struct: a one-byte code, a data byte array, an optional second
 * byte array and a compression flag. writeTo emits these under tags 0 to 3, and readFrom reads the
 * same tags. Code and data are read as required; sec and the flag are read as optional.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ResPackTunnel extends JceStruct implements Cloneable {

	public byte code;

	public byte[] data;

	public byte[] sec;

	public boolean isCompressed;

	/**
	 * isCompressed defaults to true, so a freshly built instance reports compressed data until
	 * told otherwise.
	 */
	public ResPackTunnel() {
		this.code = 0;
		this.data = null;
		this.sec = null;
		this.isCompressed = true;
		setCode(this.code);
		setData(this.data);
		setSec(this.sec);
		setCompressed(this.isCompressed);
	}

	/**
	 * Arrays are stored by reference, so later changes to the caller's arrays show through data
	 * and sec.
	 */
	public ResPackTunnel(byte code, byte[] data, byte[] sec,
			boolean isCompressed) {
		this.code = 0;
		this.data = null;
		this.sec = null;
		this.isCompressed = true;
		this.code = code;
		this.data = data;
		this.sec = sec;
		this.isCompressed = isCompressed;
		setCode(this.code);
		setData(this.data);
		setSec(this.sec);
		setCompressed(this.isCompressed);
	}

	public String className() {
		return "MobWin.ResPackTunnel";
	}

	public void setCode(byte code) {
		this.code = code;
	}

	public void setCompressed(boolean isCompressed) {
		this.isCompressed = isCompressed;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * className and getFullClassName return the same JCE struct name.
	 */
	public String getFullClassName() {
		return "MobWin.ResPackTunnel";
	}

	public void setSec(byte[] sec) {
		this.sec = sec;
	}

	public byte getCode() {
		return this.code;
	}

	/**
	 * Object.clone copies references, so the clone shares the data and sec arrays with the
	 * original.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			assert (false);
		}
		return null;
	}

	public byte[] getData() {
		return this.data;
	}

	public void display(StringBuilder os, int level) {
		JceDisplayer _os = new JceDisplayer(os, level);
		_os.display(this.code, "code");
		_os.display(this.data, "data");
		_os.display(this.sec, "sec");
		_os.display(this.isCompressed, "isCompressed");
	}

	public byte[] getSec() {
		return this.sec;
	}

	/**
	 * Arrays are compared through JceUtil.equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ResPackTunnel) {
			ResPackTunnel o = (ResPackTunnel) obj;
			return JceUtil.equals(this.code, o.code)
					&& JceUtil.equals(this.data, o.data)
					&& JceUtil.equals(this.sec, o.sec)
					&& JceUtil.equals(this.isCompressed, o.isCompressed);
		}
		return false;
	}

	public boolean isCompressed() {
		return this.isCompressed;
	}

	/**
	 * Returns 0 for every instance after printing a stack trace.
	 */
	@Override
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	// Type prototypes for decoding the byte array fields; created on first read.
	static byte[] cache_data = null;
	static byte[] cache_sec = null;

	public void readFrom(JceInputStream _is) {
		setCode(_is.read(this.code, 0, true));
		if (cache_data == null) {
			cache_data = new byte[1];
			cache_data[0] = 0;
		}
		setData(_is.read(cache_data, 1, true));
		if (cache_sec == null) {
			cache_sec = new byte[1];
			cache_sec[0] = 0;
		}
		setSec(_is.read(cache_sec, 2, false));
		setCompressed(_is.read(this.isCompressed, 3, false));
	}

	/**
	 * Code, data and the flag are always written, but sec only when non-null, so a null sec
	 * reaches the reader as an absent tag 2.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.code, 0);
		_os.write(this.data, 1);
		if (this.sec != null) {
			_os.write(this.sec, 2);
		}
		_os.write(this.isCompressed, 3);
	}
}
