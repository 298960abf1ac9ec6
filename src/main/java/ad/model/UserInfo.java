/*
 * Describes an Android device for JCE transfer: identifier and system strings, screen size,
 * network type, a phone number, capability bytes, a map field and a jailbroken flag, mapped to
 * tags 0 to 24 in declaration order. Tags 0 to 6 are required on decode and always written. After
 * tag 7, string and map fields are written only when non-null, while primitive fields are always
 * written. Both constructors and readFrom set every field through its setter. A static map, built
 * on the first decode, is shared as the template for reading tag 18.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 保存android手机的硬件设备信息
 *
 */
public final class UserInfo extends JceStruct implements Cloneable {

    /**
     * imei, os, brand and model are tags 0 to 3, all required on decode and written without null
     * checks.
     */
    public String imei;
    public String os;
    public String brand;
    public String model;
    /**
     * screenX and screenY are tags 4 and 5 and netType is tag 6, the last required tag.
     */
    public short screenX;
    public short screenY;
    public int netType;
    /**
     * phoneNumber, tag 7, is the first optional tag; an absent tag keeps the current value, 0 on a
     * fresh instance.
     */
    public long phoneNumber;
    /**
     * Tags 8 to 13; each is written only when non-null.
     */
    public String imsi;
    public String ip;
    public String mac;
    public String language;
    public String meid;
    public String manufacturer;
    /**
     * Tags 14 to 16, always written and defaulting to 0.
     */
    public byte telSupport;
    public byte wifiSupport;
    public byte lwpSupport;
    /**
     * Tag 17; it defaults to 160 rather than 0, so a fresh instance decoded without tag 17 reports
     * 160.
     */
    public short dm;
    /**
     * Raw map at tag 18; it starts null, and writeTo omits the tag while it stays null.
     */
    public Map macs;
    /**
     * Tags 19 to 23, written only when non-null.
     */
    public String cpuAbi;
    public String device;
    public String androidId;
    public String serial;
    public String connectionType;
    /**
     * Tag 24, the last tag; it defaults to true and is always written.
     */
    public boolean jailBroken;

    /**
     * Strings start empty, numbers at 0 except dm at 160, macs null and jailBroken true; each
     * default is then passed through its setter.
     */
    public UserInfo() {
        this.imei = "";
        this.os = "";
        this.brand = "";
        this.model = "";
        this.screenX = 0;
        this.screenY = 0;
        this.netType = 0;
        this.phoneNumber = 0L;
        this.imsi = "";
        this.ip = "";
        this.mac = "";
        this.language = "";
        this.meid = "";
        this.manufacturer = "";
        this.telSupport = 0;
        this.wifiSupport = 0;
        this.lwpSupport = 0;
        this.dm = (short) 160;
        this.macs = null;
        this.cpuAbi = "";
        this.device = "";
        this.androidId = "";
        this.serial = "";
        this.connectionType = "";
        this.jailBroken = true;

        setImei(this.imei);
        setOs(this.os);
        setBrand(this.brand);
        setModel(this.model);
        setScreenX(this.screenX);
        setScreenY(this.screenY);
        setNetType(this.netType);
        setPhoneNumber(this.phoneNumber);
        setImsi(this.imsi);
        setIp(this.ip);
        setMac(this.mac);
        setLanguage(this.language);
        setMeid(this.meid);
        setManufacturer(this.manufacturer);
        setTelSupport(this.telSupport);
        setWifiSupport(this.wifiSupport);
        setLwpSupport(this.lwpSupport);
        setDm(this.dm);
        setMacs(this.macs);
        setCpuAbi(this.cpuAbi);
        setDevice(this.device);
        setAndroidId(this.androidId);
        setSerial(this.serial);
        setConnectionType(this.connectionType);
        setJailBroken(this.jailBroken);
    }

    /**
     * Takes all 25 fields in tag order.
     */
    public UserInfo(String imei, String os, String brand, String model, short screenX, short screenY, int netType, long phoneNumber, String imsi, String ip, String mac, String language, String meid, String manufacturer,
            byte telSupport, byte wifiSupport, byte lwpSupport, short dm, Map macs, String cpuAbi, String device, String androidId, String serial, String connectionType, boolean jailBroken) {
        // Every field is first reset to the no-argument defaults, then each argument, null
        // included, replaces its default through the setter.
        this.imei = "";
        this.os = "";
        this.brand = "";
        this.model = "";
        this.screenX = 0;
        this.screenY = 0;
        this.netType = 0;
        this.phoneNumber = 0L;
        this.imsi = "";
        this.ip = "";
        this.mac = "";
        this.language = "";
        this.meid = "";
        this.manufacturer = "";
        this.telSupport = 0;
        this.wifiSupport = 0;
        this.lwpSupport = 0;
        this.dm = (short) 160;
        this.macs = null;
        this.cpuAbi = "";
        this.device = "";
        this.androidId = "";
        this.serial = "";
        this.connectionType = "";
        this.jailBroken = true;

        setImei(imei);
        setOs(os);
        setBrand(brand);
        setModel(model);
        setScreenX(screenX);
        setScreenY(screenY);
        setNetType(netType);
        setPhoneNumber(phoneNumber);
        setImsi(imsi);
        setIp(ip);
        setMac(mac);
        setLanguage(language);
        setMeid(meid);
        setManufacturer(manufacturer);
        setTelSupport(telSupport);
        setWifiSupport(wifiSupport);
        setLwpSupport(lwpSupport);
        setDm(dm);
        setMacs(macs);
        setCpuAbi(cpuAbi);
        setDevice(device);
        setAndroidId(androidId);
        setSerial(serial);
        setConnectionType(connectionType);
        setJailBroken(jailBroken);
    }

    public boolean isJailBroken() {
        return jailBroken;
    }

    public String getClassName() {
        return "MobWin.UserInfo";
    }

    public void setTelSupport(byte telSupport) {
        this.telSupport = telSupport;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setPhoneNumber(long phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMacs(Map macs) {
        this.macs = macs;
    }

    public void setScreenX(short screenX) {
        this.screenX = screenX;
    }

    public void setJailBroken(boolean jailBroken) {
        this.jailBroken = jailBroken;
    }

    public String getFullClassName() {
        return "MobWin.UserInfo";
    }

    public void setWifiSupport(byte wifiSupport) {
        this.wifiSupport = wifiSupport;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setScreenY(short screenY) {
        this.screenY = screenY;
    }

    public void setLwpSupport(byte lwpSupport) {
        this.lwpSupport = lwpSupport;
    }

    public void setDm(short dm) {
        this.dm = dm;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getImei() {
        return imei;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getBrand() {
        return brand;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getModel() {
        return model;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public short getScreenX() {
        return screenX;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public short getScreenY() {
        return screenY;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public int getNetType() {
        return netType;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public long getPhoneNumber() {
        return phoneNumber;
    }

    public void setCpuAbi(String cpuAbi) {
        this.cpuAbi = cpuAbi;
    }

    public String getImsi() {
        return imsi;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getIp() {
        return ip;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getMac() {
        return mac;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getLanguage() {
        return language;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getMeid() {
        return meid;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public byte getTelSupport() {
        return telSupport;
    }

    public byte getWifiSupport() {
        return wifiSupport;
    }

    public byte getLwpSupport() {
        return lwpSupport;
    }

    public short getDm() {
        return dm;
    }

    public Map getMacs() {
        return macs;
    }

    public String getCpuAbi() {
        return cpuAbi;
    }

    public String getDevice() {
        return device;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getSerial() {
        return serial;
    }

    public String getConnectionType() {
        return connectionType;
    }

    /**
     * Object.clone is shallow, so the clone shares the macs map with the original; adding an entry
     * through one shows in the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    /**
     * Several labels differ from the field names, for example cpuAbi prints as CPU_ABI and
     * jailBroken as is_jail_broken, so search debug output by these labels.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(imei, "imei");
        _ds.display(os, "os");
        _ds.display(brand, "brand");
        _ds.display(model, "model");
        _ds.display(screenX, "screen_x");
        _ds.display(screenY, "screen_y");
        _ds.display(netType, "net_type");
        _ds.display(phoneNumber, "phone_number");
        _ds.display(this.imsi, "imsi");
        _ds.display(ip, "ip");
        _ds.display(mac, "mac");
        _ds.display(language, "language");
        _ds.display(meid, "meid");
        _ds.display(manufacturer, "manufacturer");
        _ds.display(telSupport, "tel_support");
        _ds.display(wifiSupport, "wifi_support");
        _ds.display(lwpSupport, "lwp_support");
        _ds.display(dm, "dm");
        _ds.display(macs, "macs");
        _ds.display(cpuAbi, "CPU_ABI");
        _ds.display(device, "DEVICE");
        _ds.display(androidId, "android_id");
        _ds.display(serial, "serial");
        _ds.display(connectionType, "connection_type");
        _ds.display(jailBroken, "is_jail_broken");
    }

    /**
     * All 25 fields are compared in declaration order through JceUtil.equals; the && chain stops
     * at the first mismatch, and instanceof rejects null.
     */
    public boolean equals(Object o) {
        if (!(o instanceof UserInfo))
            return false;
        UserInfo t = (UserInfo) o;
        return (JceUtil.equals(imei, t.imei))
                && (JceUtil.equals(os, t.os))
                && (JceUtil.equals(brand, t.brand))
                && (JceUtil.equals(model, t.model))
                && (JceUtil.equals(screenX, t.screenX))
                && (JceUtil.equals(screenY, t.screenY))
                && (JceUtil.equals(netType, t.netType))
                && (JceUtil.equals(phoneNumber, t.phoneNumber))
                && (JceUtil.equals(imsi, t.imsi))
                && (JceUtil.equals(ip, t.ip))
                && (JceUtil.equals(mac, t.mac))
                && (JceUtil.equals(language, t.language))
                && (JceUtil.equals(meid, t.meid))
                && (JceUtil.equals(manufacturer, t.manufacturer))
                && (JceUtil.equals(telSupport, t.telSupport))
                && (JceUtil.equals(wifiSupport, t.wifiSupport))
                && (JceUtil.equals(lwpSupport, t.lwpSupport))
                && (JceUtil.equals(dm, t.dm))
                && (JceUtil.equals(macs, t.macs))
                && (JceUtil.equals(cpuAbi, t.cpuAbi))
                && (JceUtil.equals(device, t.device))
                && (JceUtil.equals(androidId, t.androidId))
                && (JceUtil.equals(serial, t.serial))
                && (JceUtil.equals(connectionType, t.connectionType))
                && (JceUtil.equals(jailBroken, t.jailBroken));
    }

    /**
     * Prints a stack trace on each call and returns 0, so every instance lands on the same hash,
     * consistent with equals.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Tags are read in ascending order, matching writeTo. Tags 0 to 6 are required, so a stream
     * lacking any of them is rejected. Each primitive read passes the current field value as its
     * fallback.
     */
    public void readFrom(JceInputStream _is) {
        setImei(_is.readString(0, true));
        setOs(_is.readString(1, true));
        setBrand(_is.readString(2, true));
        setModel(_is.readString(3, true));
        setScreenX(_is.read(this.screenX, 4, true));
        setScreenY(_is.read(this.screenY, 5, true));
        setNetType(_is.read(this.netType, 6, true));
        // From tag 7 on every read is optional; for example, a stream that ends after tag 6 leaves
        // phoneNumber, the support bytes, dm and jailBroken at their current values.
        setPhoneNumber(_is.read(this.phoneNumber, 7, false));
        setImsi(_is.readString(8, false));
        setIp(_is.readString(9, false));
        setMac(_is.readString(10, false));
        setLanguage(_is.readString(11, false));
        setMeid(_is.readString(12, false));
        setManufacturer(_is.readString(13, false));
        setTelSupport(_is.read(this.telSupport, 14, false));
        setWifiSupport(_is.read(this.wifiSupport, 15, false));
        setLwpSupport(_is.read(this.lwpSupport, 16, false));
        setDm(_is.read(this.dm, 17, false));
        // The template is filled in a local variable and only then assigned to the volatile field,
        // so a thread that finds the field non-null also finds its entry in place.
        if (defaultMacMap == null) {
            Map template = new HashMap();
            // The single String-to-String entry gives the map read at tag 18 its key and value
            // types.
            template.put("", "");
            defaultMacMap = template;
        }
        setMacs((Map) _is.read(defaultMacMap, 18, false));
        setCpuAbi(_is.readString(19, false));
        setDevice(_is.readString(20, false));
        setAndroidId(_is.readString(21, false));
        setSerial(_is.readString(22, false));
        setConnectionType(_is.readString(23, false));
        setJailBroken(_is.read(this.jailBroken, 24, false));
    }

    /**
     * Writes tags 0 to 24 in ascending order; fields whose reads are required are written without
     * null checks.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(imei, 0);
        _os.write(os, 1);
        _os.write(brand, 2);
        _os.write(model, 3);
        _os.write(screenX, 4);
        _os.write(screenY, 5);
        _os.write(netType, 6);
        _os.write(phoneNumber, 7);
        // Null optional strings are skipped, so the reader sees those tags as absent.
        if (null != imsi) {
            _os.write(imsi, 8);
        }
        if (null != ip) {
            _os.write(ip, 9);
        }
        if (null != mac) {
            _os.write(mac, 10);
        }
        if (null != language) {
            _os.write(language, 11);
        }
        if (null != meid) {
            _os.write(meid, 12);
        }
        if (null != manufacturer) {
            _os.write(manufacturer, 13);
        }
        _os.write(telSupport, 14);
        _os.write(wifiSupport, 15);
        _os.write(lwpSupport, 16);
        _os.write(dm, 17);
        // A null macs map is left out entirely rather than written as an empty map.
        if (null != macs) {
            _os.write(macs, 18);
        }
        if (null != cpuAbi) {
            _os.write(cpuAbi, 19);
        }
        if (null != device) {
            _os.write(device, 20);
        }
        if (null != androidId) {
            _os.write(androidId, 21);
        }
        if (null != serial) {
            _os.write(serial, 22);
        }
        if (null != connectionType) {
            _os.write(connectionType, 23);
        }
        // jailBroken is a primitive, so tag 24 is written in every case.
        _os.write(jailBroken, 24);
    }

    static int serialCounter = 0;
    /**
     * Shared template for decoding tag 18, set only inside readFrom and read by every instance.
     */
    static volatile Map defaultMacMap;
}
