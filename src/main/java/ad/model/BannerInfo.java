/*
 * Holds a width, a height, a position name and a visibility byte as a JCE struct, so they can be
 * written to and read from a JCE stream under tags 0 to 3. writeTo and readFrom use the same tag
 * for each field and handle every field with no null checks. display renders the fields as
 * labelled text, and equals compares all four.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class BannerInfo extends JceStruct implements Cloneable {

	public int width = 0;
	public int height = 0;
	public String positionName = "";
	public byte visible = 1;

	/**
	 * Passes the field initializers through the setters, so a new instance has width and height 0,
	 * an empty position name and visible set to 1.
	 */
	public BannerInfo() {
		this.setWidth(this.width);
		this.setHeight(this.height);
		this.setPositionName(this.positionName);
		this.setVisible(this.visible);
	}

	public BannerInfo(int width, int height, String positionName, byte visible) {
		this.setWidth(width);
		this.setHeight(height);
		this.setPositionName(positionName);
		this.setVisible(visible);
	}

	public String fullClassName() {
			return "MobWin.BannerInfo";
		}

	public void setVisible(byte visible) {
		this.visible = visible;
	}

	public void setWidth(int width) {
			this.width = width;
		}

	public void setPositionName(String positionName) {
			this.positionName = positionName;
		}

	public String className() {
			return "MobWin.BannerInfo";
	}

	public void setHeight(int height) {
			this.height = height;
		}

	public int getWidth() {
		return this.width;
	}

	/**
	 * Object.clone makes a shallow copy, so the clone shares the positionName string reference;
	 * the catch is not reached because the class implements Cloneable.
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

	public int getHeight() {
		return this.height;
	}

	public void display(StringBuilder builder, int indent) {
		JceDisplayer displayer = new JceDisplayer(builder, indent);
		displayer.display(this.width, "width");
		displayer.display(this.height, "height");
		displayer.display(this.positionName, "positionName");
		displayer.display(this.visible, "visiable");
	}

	public String getPositionName() {
			return this.positionName;
		}

	public boolean equals(Object other) {
		if (!(other instanceof BannerInfo)) {
			return false;
		} else {
			BannerInfo that = (BannerInfo) other;
			return JceUtil.equals(this.width, that.width) && JceUtil.equals(this.height, that.height) && JceUtil.equals(this.positionName, that.positionName) && JceUtil.equals(this.visible, that.visible);
		}
	}

	public byte getVisible() {
			return this.visible;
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

	/**
	 * Every tag is read as required, the current field values are passed as defaults, and the tag
	 * order must stay in step with writeTo.
	 */
	public void readFrom(JceInputStream stream) {
		this.setWidth(stream.read(this.width, 0, true));
		this.setHeight(stream.read(this.height, 1, true));
		this.setPositionName(stream.readString(2, true));
		this.setVisible(stream.read(this.visible, 3, true));
	}

	public void writeTo(JceOutputStream stream) {
		stream.write(this.width, 0);
		stream.write(this.height, 1);
		stream.write(this.positionName, 2);
		stream.write(this.visible, 3);
	}
}
