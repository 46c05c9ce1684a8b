// Stands in for NewPipe timeago-parser's per-language PatternsHolder classes (org.schabi.newpipe.extractor.timeago.patterns):
// each language's unit words are CLDR's unit display names as ICU4J formats them ("5 hours" -> "hours").
package localedata

import com.ibm.icu.text.MeasureFormat
import com.ibm.icu.text.NumberFormat
import com.ibm.icu.text.PluralRules
import com.ibm.icu.util.Measure
import com.ibm.icu.util.MeasureUnit
import com.ibm.icu.util.ULocale
import java.time.temporal.ChronoUnit
import locale.units.UnitTranslations

private val units = listOf(MeasureUnit.SECOND, MeasureUnit.MINUTE, MeasureUnit.HOUR, MeasureUnit.DAY,
    MeasureUnit.WEEK, MeasureUnit.MONTH, MeasureUnit.YEAR)

private fun unitText(key: String, unit: MeasureUnit, amount: Long): String {
    val locale = ULocale(key)
    val text = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE).format(Measure(amount, unit))
    return text.replace(NumberFormat.getInstance(locale).format(amount), "")
        .filter { Character.getType(it) != Character.FORMAT.toInt() }.trim().lowercase(locale.toLocale())
}

/**
 * Derives each unit's words from ICU4J plural samples, up to three numbers per plural category,
 * when each object is created, whereas NewPipe's pattern classes hold fixed word arrays; the lists
 * here therefore follow the CLDR data on the classpath.
 */
private fun words(key: String, unit: Int): Array<String> {
    val rules = PluralRules.forLocale(ULocale(key))
    return rules.keywords.flatMap { rules.getSamples(it, PluralRules.SampleType.INTEGER).take(3) }
        .map { unitText(key, units[unit], it.toLong()) }.distinct().toTypedArray()
}

abstract class IcuUnits(private val key: String, separator: String = " ") : UnitTranslations(separator,
    words(key, 0), words(key, 1), words(key, 2), words(key, 3), words(key, 4), words(key, 5), words(key, 6)) {

    /** Words that mean exactly two of a unit (Hebrew duals such as "שעתיים"). */
    fun addDuals() {
        val chrono = listOf(ChronoUnit.HOURS, ChronoUnit.DAYS, ChronoUnit.WEEKS, ChronoUnit.MONTHS, ChronoUnit.YEARS)
        chrono.forEachIndexed { i, unit -> addPattern(unit, unitText(key, units[i + 2], 2)) }
    }
}

object UnitsAf : IcuUnits("af")
object UnitsAm : IcuUnits("am")
object UnitsAr : IcuUnits("ar")
object UnitsAz : IcuUnits("az")
object UnitsBe : IcuUnits("be")
object UnitsBg : IcuUnits("bg")
object UnitsBn : IcuUnits("bn")
object UnitsBs : IcuUnits("bs")
object UnitsCa : IcuUnits("ca")
object UnitsCs : IcuUnits("cs")
object UnitsDa : IcuUnits("da")
object UnitsDe : IcuUnits("de")
object UnitsEl : IcuUnits("el")
object UnitsEn : IcuUnits("en")
object UnitsEnGb : IcuUnits("en_GB")
object UnitsEs : IcuUnits("es")
object UnitsEs419 : IcuUnits("es_419")
object UnitsEsUs : IcuUnits("es_US")
object UnitsEt : IcuUnits("et")
object UnitsEu : IcuUnits("eu")
object UnitsFa : IcuUnits("fa")
object UnitsFi : IcuUnits("fi")
object UnitsFil : IcuUnits("fil")
object UnitsFr : IcuUnits("fr")
object UnitsFrCa : IcuUnits("fr_CA")
object UnitsGl : IcuUnits("gl")
object UnitsGu : IcuUnits("gu")
object UnitsHi : IcuUnits("hi")
object UnitsHr : IcuUnits("hr")
object UnitsHu : IcuUnits("hu")
object UnitsHy : IcuUnits("hy")
object UnitsId : IcuUnits("id")
object UnitsIs : IcuUnits("is")
object UnitsIt : IcuUnits("it")
object UnitsIw : IcuUnits("iw") { init { addDuals() } }
object UnitsJa : IcuUnits("ja", "")
object UnitsKa : IcuUnits("ka")
object UnitsKk : IcuUnits("kk")
object UnitsKm : IcuUnits("km")
object UnitsKn : IcuUnits("kn")
object UnitsKo : IcuUnits("ko")
object UnitsKy : IcuUnits("ky")
object UnitsLo : IcuUnits("lo")
object UnitsLt : IcuUnits("lt")
object UnitsLv : IcuUnits("lv")
object UnitsMk : IcuUnits("mk")
object UnitsMl : IcuUnits("ml")
object UnitsMn : IcuUnits("mn")
object UnitsMr : IcuUnits("mr")
object UnitsMs : IcuUnits("ms")
object UnitsMy : IcuUnits("my")
object UnitsNe : IcuUnits("ne")
object UnitsNl : IcuUnits("nl")
object UnitsNo : IcuUnits("no")
object UnitsPa : IcuUnits("pa")
object UnitsPl : IcuUnits("pl")
object UnitsPt : IcuUnits("pt")
object UnitsPtPt : IcuUnits("pt_PT")
object UnitsRo : IcuUnits("ro")
object UnitsRu : IcuUnits("ru")
object UnitsSi : IcuUnits("si")
object UnitsSk : IcuUnits("sk")
object UnitsSl : IcuUnits("sl")
object UnitsSq : IcuUnits("sq")
object UnitsSr : IcuUnits("sr")
object UnitsSrLatn : IcuUnits("sr_Latn")
object UnitsSv : IcuUnits("sv")
object UnitsSw : IcuUnits("sw")
object UnitsTa : IcuUnits("ta")
object UnitsTe : IcuUnits("te")
object UnitsTh : IcuUnits("th")
object UnitsTr : IcuUnits("tr")
object UnitsUk : IcuUnits("uk")
object UnitsUr : IcuUnits("ur")
object UnitsUz : IcuUnits("uz")
object UnitsVi : IcuUnits("vi")
object UnitsZhCn : IcuUnits("zh_CN", "")
object UnitsZhHk : IcuUnits("zh_HK", "")
object UnitsZhTw : IcuUnits("zh_TW", "")
object UnitsZu : IcuUnits("zu")
