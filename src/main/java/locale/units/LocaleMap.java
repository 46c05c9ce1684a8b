/*
 * Fixed lookup table from locale strings to per-locale units data singletons, filled once when the
 * class loads and read through localeIndex. Lookups match the key string exactly. The table holds
 * 80 entries: most are bare language codes, some carry a region or script after an underscore, and
 * a key not listed gives null from the HashMap.
 */
package locale.units;

import java.util.HashMap;

import localedata.UnitsAf;
import localedata.UnitsAm;
import localedata.UnitsAr;
import localedata.UnitsAz;
import localedata.UnitsBe;
import localedata.UnitsBg;
import localedata.UnitsBn;
import localedata.UnitsBs;
import localedata.UnitsCa;
import localedata.UnitsCs;
import localedata.UnitsDa;
import localedata.UnitsDe;
import localedata.UnitsEl;
import localedata.UnitsEn;
import localedata.UnitsEnGb;
import localedata.UnitsEs;
import localedata.UnitsEs419;
import localedata.UnitsEsUs;
import localedata.UnitsEt;
import localedata.UnitsEu;
import localedata.UnitsFa;
import localedata.UnitsFi;
import localedata.UnitsFil;
import localedata.UnitsFr;
import localedata.UnitsFrCa;
import localedata.UnitsGl;
import localedata.UnitsGu;
import localedata.UnitsHi;
import localedata.UnitsHr;
import localedata.UnitsHu;
import localedata.UnitsHy;
import localedata.UnitsId;
import localedata.UnitsIs;
import localedata.UnitsIt;
import localedata.UnitsIw;
import localedata.UnitsJa;
import localedata.UnitsKa;
import localedata.UnitsKk;
import localedata.UnitsKm;
import localedata.UnitsKn;
import localedata.UnitsKo;
import localedata.UnitsKy;
import localedata.UnitsLo;
import localedata.UnitsLt;
import localedata.UnitsLv;
import localedata.UnitsMk;
import localedata.UnitsMl;
import localedata.UnitsMn;
import localedata.UnitsMr;
import localedata.UnitsMs;
import localedata.UnitsMy;
import localedata.UnitsNe;
import localedata.UnitsNl;
import localedata.UnitsNo;
import localedata.UnitsPa;
import localedata.UnitsPl;
import localedata.UnitsPt;
import localedata.UnitsPtPt;
import localedata.UnitsRo;
import localedata.UnitsRu;
import localedata.UnitsSi;
import localedata.UnitsSk;
import localedata.UnitsSl;
import localedata.UnitsSq;
import localedata.UnitsSr;
import localedata.UnitsSrLatn;
import localedata.UnitsSv;
import localedata.UnitsSw;
import localedata.UnitsTa;
import localedata.UnitsTe;
import localedata.UnitsTh;
import localedata.UnitsTr;
import localedata.UnitsUk;
import localedata.UnitsUr;
import localedata.UnitsUz;
import localedata.UnitsVi;
import localedata.UnitsZhCn;
import localedata.UnitsZhHk;
import localedata.UnitsZhTw;
import localedata.UnitsZu;

public abstract class LocaleMap {

	/**
	 * Keys use underscore separators, such as "en_GB", not hyphens. A caller holding a hyphenated
	 * BCP 47 tag must convert it before looking it up.
	 */
	public static final HashMap localeIndex = new HashMap();

	static {
		// Bare language codes cover every region of that language unless a regional entry below is
		// matched first by the caller.
		localeIndex.put("af", UnitsAf.INSTANCE);
		localeIndex.put("am", UnitsAm.INSTANCE);
		localeIndex.put("ar", UnitsAr.INSTANCE);
		localeIndex.put("az", UnitsAz.INSTANCE);
		localeIndex.put("be", UnitsBe.INSTANCE);
		localeIndex.put("bg", UnitsBg.INSTANCE);
		localeIndex.put("bn", UnitsBn.INSTANCE);
		localeIndex.put("bs", UnitsBs.INSTANCE);
		localeIndex.put("ca", UnitsCa.INSTANCE);
		localeIndex.put("cs", UnitsCs.INSTANCE);
		localeIndex.put("da", UnitsDa.INSTANCE);
		localeIndex.put("de", UnitsDe.INSTANCE);
		localeIndex.put("el", UnitsEl.INSTANCE);
		// "en" and "en_GB" both exist, so a caller wanting British data must try the longer key
		// before falling back to the bare code.
		localeIndex.put("en", UnitsEn.INSTANCE);
		localeIndex.put("en_GB", UnitsEnGb.INSTANCE);
		localeIndex.put("es", UnitsEs.INSTANCE);
		// The region here is the numeric code 419, not a two-letter country. A lookup built from a
		// country code will never produce this key.
		localeIndex.put("es_419", UnitsEs419.INSTANCE);
		localeIndex.put("es_US", UnitsEsUs.INSTANCE);
		localeIndex.put("et", UnitsEt.INSTANCE);
		localeIndex.put("eu", UnitsEu.INSTANCE);
		localeIndex.put("fa", UnitsFa.INSTANCE);
		localeIndex.put("fi", UnitsFi.INSTANCE);
		// A three-letter language code; all other bare keys have two letters.
		localeIndex.put("fil", UnitsFil.INSTANCE);
		localeIndex.put("fr", UnitsFr.INSTANCE);
		localeIndex.put("fr_CA", UnitsFrCa.INSTANCE);
		localeIndex.put("gl", UnitsGl.INSTANCE);
		localeIndex.put("gu", UnitsGu.INSTANCE);
		localeIndex.put("hi", UnitsHi.INSTANCE);
		localeIndex.put("hr", UnitsHr.INSTANCE);
		localeIndex.put("hu", UnitsHu.INSTANCE);
		localeIndex.put("hy", UnitsHy.INSTANCE);
		localeIndex.put("id", UnitsId.INSTANCE);
		localeIndex.put("is", UnitsIs.INSTANCE);
		localeIndex.put("it", UnitsIt.INSTANCE);
		// Hebrew is keyed under "iw", so a caller that normalizes to "he" finds nothing.
		localeIndex.put("iw", UnitsIw.INSTANCE);
		localeIndex.put("ja", UnitsJa.INSTANCE);
		localeIndex.put("ka", UnitsKa.INSTANCE);
		localeIndex.put("kk", UnitsKk.INSTANCE);
		localeIndex.put("km", UnitsKm.INSTANCE);
		localeIndex.put("kn", UnitsKn.INSTANCE);
		localeIndex.put("ko", UnitsKo.INSTANCE);
		localeIndex.put("ky", UnitsKy.INSTANCE);
		localeIndex.put("lo", UnitsLo.INSTANCE);
		localeIndex.put("lt", UnitsLt.INSTANCE);
		localeIndex.put("lv", UnitsLv.INSTANCE);
		localeIndex.put("mk", UnitsMk.INSTANCE);
		localeIndex.put("ml", UnitsMl.INSTANCE);
		localeIndex.put("mn", UnitsMn.INSTANCE);
		localeIndex.put("mr", UnitsMr.INSTANCE);
		localeIndex.put("ms", UnitsMs.INSTANCE);
		localeIndex.put("my", UnitsMy.INSTANCE);
		localeIndex.put("ne", UnitsNe.INSTANCE);
		localeIndex.put("nl", UnitsNl.INSTANCE);
		// Stored as "no", so a caller using "nb" or "nn" finds nothing.
		localeIndex.put("no", UnitsNo.INSTANCE);
		localeIndex.put("pa", UnitsPa.INSTANCE);
		localeIndex.put("pl", UnitsPl.INSTANCE);
		// "pt" and "pt_PT" both exist, so a caller wanting the Portugal data must ask for the
		// regional key explicitly.
		localeIndex.put("pt", UnitsPt.INSTANCE);
		localeIndex.put("pt_PT", UnitsPtPt.INSTANCE);
		localeIndex.put("ro", UnitsRo.INSTANCE);
		localeIndex.put("ru", UnitsRu.INSTANCE);
		localeIndex.put("si", UnitsSi.INSTANCE);
		localeIndex.put("sk", UnitsSk.INSTANCE);
		localeIndex.put("sl", UnitsSl.INSTANCE);
		localeIndex.put("sq", UnitsSq.INSTANCE);
		localeIndex.put("sr", UnitsSr.INSTANCE);
		// The suffix is a script, not a region, so this key sits apart from the bare "sr" entry
		// and is reached only by this exact string.
		localeIndex.put("sr_Latn", UnitsSrLatn.INSTANCE);
		localeIndex.put("sv", UnitsSv.INSTANCE);
		localeIndex.put("sw", UnitsSw.INSTANCE);
		localeIndex.put("ta", UnitsTa.INSTANCE);
		localeIndex.put("te", UnitsTe.INSTANCE);
		localeIndex.put("th", UnitsTh.INSTANCE);
		localeIndex.put("tr", UnitsTr.INSTANCE);
		localeIndex.put("uk", UnitsUk.INSTANCE);
		localeIndex.put("ur", UnitsUr.INSTANCE);
		localeIndex.put("uz", UnitsUz.INSTANCE);
		localeIndex.put("vi", UnitsVi.INSTANCE);
		// No bare "zh" key exists. Chinese is reachable only with one of these three region
		// suffixes.
		localeIndex.put("zh_CN", UnitsZhCn.INSTANCE);
		localeIndex.put("zh_HK", UnitsZhHk.INSTANCE);
		localeIndex.put("zh_TW", UnitsZhTw.INSTANCE);
		localeIndex.put("zu", UnitsZu.INSTANCE);
	}

}
