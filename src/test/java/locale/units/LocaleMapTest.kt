/*
 * Looks up LocaleMap.localeIndex entries by language key, checks a few unit words and tags they
 * hold, and checks that an unlisted key gives null.
 */
package locale.units

import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleMapTest {
    /**
     * The cast fails on a missing key instead of returning null, which is why the zh check reads
     * the index directly.
     */
    private fun units(key: String) = LocaleMap.localeIndex[key] as UnitTranslations

    @Test
    fun lookupGivesTheLanguagesUnitWords() {
        val en = units("en")
        assertEquals(" ", en.languageTag)
        assertTrue(en.narrowDayNames.containsAll(listOf("hour", "hours")))
        assertTrue(units("de").quarterNames.containsAll(listOf("jahr", "jahre")))
        assertTrue(units("ru").dayNames.containsAll(listOf("секунда", "секунды", "секунд")))
        assertEquals("", units("ja").languageTag)
        assertTrue(units("ja").narrowDayNames.contains("時間"))
        assertEquals(2, (units("iw").unitPatterns[ChronoUnit.HOURS] as Map<*, *>).values.single())
        // zh has no entry, and the index gives null rather than a fallback.
        assertNull(LocaleMap.localeIndex["zh"])
    }
}
