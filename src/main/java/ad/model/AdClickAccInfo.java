/*
 * Carries one ad's identifier and its click count as a two-field JCE struct. writeTo puts the id
 * at tag 0 and the count at tag 1, and readFrom reads both tags as required in the same order, so
 * the tag numbers in the two methods must stay in step.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class AdClickAccInfo extends JceStruct implements Cloneable {

    public int adId;

    public int clickCount;

    /**
     * Both fields start at 0; the setter calls only repeat those assignments.
     */
    public AdClickAccInfo() {
        this.adId = 0;
        this.clickCount = 0;
        setAdId(this.adId);
        setClickCount(this.clickCount);
    }

    public AdClickAccInfo(int adId, int clickCount) {
        this.adId = 0;
        this.clickCount = 0;
        this.adId = adId;
        this.clickCount = clickCount;
        setAdId(this.adId);
        setClickCount(this.clickCount);
    }

    public String className() {
        return "MobWin.ADClickAccInfo";
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getFullClassName() {
        return "MobWin.ADClickAccInfo";
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getAdId() {
        return this.adId;
    }

    public int getClickCount() {
        return this.clickCount;
    }

    /**
     * Object.clone copies both int fields, so the copy is fully independent of the original.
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

    public void display(StringBuilder os, int level) {
        JceDisplayer _os = new JceDisplayer(os, level);
        _os.display(this.adId, "ad_id");
        _os.display(this.clickCount, "click_count");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AdClickAccInfo) {
            AdClickAccInfo o = (AdClickAccInfo) obj;
            return JceUtil.equals(this.adId, o.adId) && JceUtil.equals(this.clickCount, o.clickCount);
        }
        return false;
    }

    /**
     * Always returns 0 after printing a stack trace, so equal instances share a hash.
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

    /**
     * Both tags are required, so a stream missing either one fails to decode instead of falling
     * back to the field values passed in.
     */
    public void readFrom(JceInputStream _is) {
        setAdId(_is.read(this.adId, 0, true));
        setClickCount(_is.read(this.clickCount, 1, true));
    }

    /**
     * Writes both ints unconditionally, which matches the required reads in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.adId, 0);
        _os.write(this.clickCount, 1);
    }
}
