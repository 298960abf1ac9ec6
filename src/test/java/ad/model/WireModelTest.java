/*
 * Round-trips the ad model structs through Jce streams. bytes() writes a struct to a
 * JceOutputStream, and read() fills a given instance from those bytes, so each test compares what
 * went out with what comes back. The tests also cover tags absent from the input, plain Java
 * serialization of an AdInfo, and the lookup of constants by value, name, label and code.
 */
package ad.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WireModelTest {

	private static byte[] bytes(JceStruct struct) {
		JceOutputStream out = new JceOutputStream();
		struct.writeTo(out);
		return out.toByteArray();
	}

	/**
	 * Fills the instance passed in instead of creating one. A caller can therefore preset fields
	 * and see which ones the input leaves untouched, as the absent-tag test does.
	 */
	private static <T extends JceStruct> T read(byte[] data, T into) {
		into.readFrom(new JceInputStream(data));
		return into;
	}

	/**
	 * Each call builds a new AdInfo with the same values, so two calls compare equal without being
	 * the same object.
	 */
	private static AdInfo fullAd() {
		return new AdInfo(7, 1, new ArrayList<>(Arrays.asList("first", "second")), "http://pic/1.png",
				"http://ad/1", "key-1", 2, "extra", new ArrayList<>(Arrays.asList("a", "b")), "Promo", 1);
	}

	@Test
	public void aResponseWithNestedStructsListsAndMapsReadsBackEqual() {
		AdInfo sparse = new AdInfo();
		sparse.adWords = new ArrayList<>(Arrays.asList("only"));
		sparse.clickEffectiveAdditional = null;
		sparse.adPromotionName = null;
		HashMap<Integer, String> icons = new HashMap<>();
		icons.put(0, "http://icons/web.png");
		icons.put(5, "http://icons/album.png");
		HashMap<String, String> res = new HashMap<>();
		res.put("res_banner", "http://res/banner/");
		SysSettings sys = new SysSettings(true, 42L, icons, "http://embed/", 3, 7, 2, 0.5f, res, 1, false);
		AppSettings app = new AppSettings();
		app.isModified = true;
		app.latestVersion = 9;
		app.appRefreshSetting = new AppRefreshSetting();
		app.appRefreshSetting.refreshInterval = 60;
		app.appColorsSetting = new AppColorsSetting();
		app.appColorsSetting.titleColor = "336699";
		GetAdResponse response = new GetAdResponse((byte) 1, new ArrayList<>(Arrays.asList(fullAd(), sparse)), sys, app,
				"sid-1", new UuidInfo(), (short) -3);

		// Equality alone would pass if both sides dropped the same field, so the lines after it
		// also check single values that came back: a map entry under key 5, a float and the
		// toString text.
		GetAdResponse back = read(bytes(response), new GetAdResponse());
		assertEquals(response, back);
		assertEquals("Promo", ((AdInfo) back.ads.get(0)).adPromotionName);
		assertNull(((AdInfo) back.ads.get(1)).adPromotionName);
		assertEquals("http://icons/album.png", back.sysSettings.effectiveIcons.get(5));
		assertEquals(0.5f, back.sysSettings.minDisplayRatio, 0f);
		assertTrue(back.toString().contains("ad_link: http://ad/1"));
	}

	@Test
	public void byteArraysAndTheCellOfALocationReadBackEqual() {
		ReqPackTunnel tunnel = new ReqPackTunnel((byte) 2, "android", "1.0", new byte[] { 1, -2, 3 }, new byte[] { 9 }, false);
		ReqPackTunnel tunnelBack = read(bytes(tunnel), new ReqPackTunnel());
		assertEquals(tunnel, tunnelBack);
		assertArrayEquals(new byte[] { 1, -2, 3 }, tunnelBack.data);

		CellInfo cell = new CellInfo();
		cell.mcc = 460;
		cell.mnc = 0;
		cell.lac = 4660;
		cell.cellId = 22136;
		UserLocation location = new UserLocation(new Gps(31230000, 121470000, 10, 0, new byte[] { 5, 6 }), cell);
		assertEquals(location, read(bytes(location), new UserLocation()));
	}

	@Test
	public void anAbsentOptionalTagKeepsTheValueAndAnAbsentRequiredOneFails() {
		// Only tags 0 and 1 are written. ADClickInfo starts with activated 5, and keeping 5 shows
		// that an absent optional tag leaves the preset value. AdInfo needs tag 2, so the same
		// bytes must throw.
		JceOutputStream out = new JceOutputStream();
		out.write(7, 0);
		out.write("key", 1);
		ADClickInfo click = read(out.toByteArray(), new ADClickInfo(0, "", 5));
		assertEquals(7, click.adId);
		assertEquals("key", click.vriKey);
		assertEquals(5, click.activated);

		try {
			read(out.toByteArray(), new AdInfo());
			fail("AdInfo's tag 2 is required");
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void anAdTravelsSerialized() throws Exception {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(buffer);
		out.writeObject(fullAd());
		out.close();
		Object back = new ObjectInputStream(new ByteArrayInputStream(buffer.toByteArray())).readObject();
		assertEquals(fullAd(), back);
	}

	@Test
	public void constantsAreFoundByValueAndByName() {
		// fromValue gives null for an unknown value such as 99. fromName matches case exactly, so
		// "album" finds nothing. Both fromLabel and fromCode lead to the same _3G constant.
		assertSame(LinkType.SMS, LinkType.fromValue(LinkType.SMS_ORDINAL));
		assertSame(LinkType.ALBUM, LinkType.fromName("ALBUM"));
		assertNull(LinkType.fromValue(99));
		assertNull(LinkType.fromName("album"));
		assertSame(NetworkType._3G, NetworkType.fromLabel("_3GNET"));
		assertSame(NetworkType._3G, NetworkType.fromCode(NetworkType._3GNET));
	}
}
