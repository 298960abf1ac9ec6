/*
 * Holds a required code byte under tag 0, plus an optional sid string, an optional UuidInfo struct
 * and a short error code under tags 1 to 3, as a JCE struct. readFrom decodes the uuid through a
 * lazily created static UuidInfo template. writeTo omits sid and uuid when they are null but
 * always writes code and errorCode.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ResClickAD extends JceStruct implements Cloneable {
	
	public byte code = 0;
	public String sid = "";
	public UuidInfo uuid = null;
	public short errorCode = 0;
	// Type template handed to the JCE reader when decoding the uuid field.
	static UuidInfo defaultUuid;

	/**
	 * Leaves code and errorCode at 0, sid empty and uuid null.
	 */
	public ResClickAD() {
		this.setCode(this.code);
		this.setSid(this.sid);
		this.setUuid(this.uuid);
		this.setErrorCode(this.errorCode);
	}

	public ResClickAD(byte code, String sid, UuidInfo uuid, short errorCode) {
		this.setCode(code);
		this.setSid(sid);
		this.setUuid(uuid);
		this.setErrorCode(errorCode);
	}

	public String fullClassName() {
			return "MobWin.ResClickAD";
	}

	public void setCode(byte code) {
			this.code = code;
		}

	public void setUuid(UuidInfo uuid) {
			this.uuid = uuid;
		}

	public void setSid(String sid) {
			this.sid = sid;
		}

	public void setErrorCode(short errorCode) {
			this.errorCode = errorCode;
		}

	public String className() {
			return "MobWin.ResClickAD";
	}

	public byte getCode() {
			return this.code;
		}

	/**
	 * Makes a shallow copy, so the clone shares the same UuidInfo instance.
	 */
	public Object clone() {
		Object copy = null;

		try {
			copy = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false;
		}

		return copy;
	}

	public String getSid() {
			return this.sid;
		}

	public void display(StringBuilder builder, int indent) {
		JceDisplayer displayer = new JceDisplayer(builder, indent);
		displayer.display(this.code, "code");
		displayer.display(this.sid, "sid");
		displayer.display(this.uuid, "uuid");
		displayer.display(this.errorCode, "error_code");
	}

	public UuidInfo getUuid() {
			return this.uuid;
		}

	public boolean equals(Object other) {
		if (!(other instanceof ResClickAD)) {
			return false;
		} else {
			ResClickAD that = (ResClickAD) other;
			return JceUtil.equals(this.code, that.code) && JceUtil.equals(this.sid, that.sid) && JceUtil.equals(this.uuid, that.uuid) && JceUtil.equals(this.errorCode, that.errorCode);
		}
	}

	public short getErrorCode() {
			return this.errorCode;
		}

	// No key fields are defined for this struct, so hashing is unsupported and always yields 0.
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public void readFrom(JceInputStream stream) {
		// Only tag 0 is required, so a stream carrying just the code still decodes.
		this.setCode(stream.read(this.code, 0, true));
		this.setSid(stream.readString(1, false));
		if (defaultUuid == null) {
			defaultUuid = new UuidInfo();
		}

		// The static template is created on the first call and reused afterwards; it only names
		// the struct type for tag 2, and the result is cast back to UuidInfo.
		this.setUuid((UuidInfo) stream.read(defaultUuid, 2, false));
		// errorCode is optional, so its current value (0 for a new instance) is passed in and kept
		// when tag 3 is absent.
		this.setErrorCode(stream.read(this.errorCode, 3, false));
	}

	public void writeTo(JceOutputStream stream) {
		stream.write(this.code, 0);
		if (this.sid != null) {
			stream.write(this.sid, 1);
		}

		if (this.uuid != null) {
			stream.write(this.uuid, 2);
		}

		// errorCode is written even when it is 0, so output from this method always carries tag 3.
		stream.write(this.errorCode, 3);
	}
}
