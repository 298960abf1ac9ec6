/*
 * Holds the reply to an ad play report as a Jce struct with four tags: a required status byte at
 * 0, then an optional session id, uuid struct and error code at 1 to 3. readFrom and writeTo walk
 * the tags in the same order, and writeTo skips sid and uuid when they are null.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ReportAdPlayResponse extends JceStruct implements Cloneable {

	/**
	 * Type template for the uuid struct at tag 2, created on the first decode and shared across
	 * instances.
	 */
	static UuidInfo uuidCache;

	public byte code = (byte) 0;
	public String sid = "";
	public UuidInfo uuid = null;
	public short errorCode = (short) 0;

	/**
	 * The setters receive the field initializers, so a new instance has code and errorCode 0, an
	 * empty sid and a null uuid.
	 */
	public ReportAdPlayResponse() {
		setCode(code);
		setSid(sid);
		setUuid(uuid);
		setErrorCode(errorCode);
	}

	public ReportAdPlayResponse(byte code, String sid, UuidInfo uuid,
			short errorCode) {
		setCode(code);
		setSid(sid);
		setUuid(uuid);
		setErrorCode(errorCode);
	}

	public String getClassName() {
		return "MobWin.ResReportAdPlayInfo";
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

	public String getStructName() {
		return "MobWin.ResReportAdPlayInfo";
	}

	public byte getCode() {
		return code;
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false;
		}
		return o;
	}

	public String getSid() {
		return sid;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(code, "code");
		jd.display(sid, "sid");
		jd.display(uuid, "uuid");
		jd.display(errorCode, "error_code");
	}

	public UuidInfo getUuid() {
		return uuid;
	}

	public boolean equals(Object o) {
		boolean ret = false;
		if (o instanceof ReportAdPlayResponse) {
			ReportAdPlayResponse other = (ReportAdPlayResponse) o;
			ret = ((JceUtil.equals(code, other.code))
					&& (JceUtil.equals(sid, other.sid))
					&& (JceUtil.equals(uuid, other.uuid)) && (JceUtil.equals(
						errorCode, other.errorCode)));
		}
		return ret;
	}

	public short getErrorCode() {
		return errorCode;
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * errorCode passes its current value as the fallback, so a reply without tag 3, decoded into a
	 * fresh instance, gives error code 0.
	 */
	public void readFrom(JceInputStream _is) {
		setCode(_is.read(code, 0, true));
		setSid(_is.readString(1, false));
		if (null == uuidCache) {
			uuidCache = new UuidInfo();
		}
		setUuid((UuidInfo) (_is.read(uuidCache, 2, false)));
		setErrorCode(_is.read(errorCode, 3, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(code, 0);
		if (null != sid) {
			_os.write(sid, 1);
		}
		if (null != uuid) {
			_os.write(uuid, 2);
		}
		// errorCode is a primitive and is always written, even when it is 0.
		_os.write(errorCode, 3);
	}

}
