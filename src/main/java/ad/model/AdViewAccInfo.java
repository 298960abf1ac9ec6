/*
 * Holds two ints, an id and a count, as a two-field JCE struct with tags 0 and 1. writeTo always
 * emits both tags, and readFrom marks both as required, so a round trip needs both tags present.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class AdViewAccInfo extends JceStruct implements Cloneable {

    public int adId = 0;

    public int viewCount = 0;

    /**
     * Both name methods return the same fixed string. It is spelled ADViewAccInfo, which does not
     * match the Java class name.
     */
    public String className() {
        return "MobWin.ADViewAccInfo";
    }

    public String fullClassName() {
        return "MobWin.ADViewAccInfo";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.adId, "ad_id");
        _ds.display(this.viewCount, "view_count");

    }

    @Override
    public boolean equals(Object _o) {
        if (!(_o instanceof AdViewAccInfo)) {
            return false;
        }
        AdViewAccInfo _t = (AdViewAccInfo) _o;
        return (JceUtil.equals(this.adId, _t.adId) && JceUtil.equals(this.viewCount, _t.viewCount));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.adId = _is.read(this.adId, 0, true);
        this.viewCount = _is.read(this.viewCount, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.adId, 0);
        _os.write(this.viewCount, 1);
    }

    public AdViewAccInfo() {
        setAdId(this.adId);
        setViewCount(this.viewCount);
    }

    public AdViewAccInfo(int adId, int viewCount) {
        setAdId(adId);
        setViewCount(viewCount);
    }

    /**
     * Copies through super.clone; the result is null only if that call throws and assertions are
     * disabled.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (AdViewAccInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public int getAdId() {
        return this.adId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getViewCount() {
        return this.viewCount;
    }
}
