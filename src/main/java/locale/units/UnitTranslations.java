/*
 * Holds one locale's day, month and quarter names in several widths, plus a per-ChronoUnit table
 * of pattern strings filled through addPattern. The constructor wraps each name array as a
 * fixed-size list, and addPattern creates a unit's inner map on first use, then records the string
 * in it.
 */
package locale.units;

import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import parser.mapping.NodeMapper;

public abstract class UnitTranslations {

    public final String languageTag;

    /**
     * Maps each ChronoUnit to a map from pattern string to Integer. A unit has no entry until
     * addPattern is called for it.
     */
    public final EnumMap unitPatterns;

    public final List dayNames;

    public final List shortDayNames;

    public final List narrowDayNames;

    public final List monthNames;

    public final List shortMonthNames;

    public final List narrowMonthNames;

    public final List quarterNames;

    public UnitTranslations(String languageTag, String[] dayNames, String[] shortDayNames, String[] narrowDayNames, String[] monthNames, String[] shortMonthNames, String[] narrowMonthNames, String[] quarterNames) {
        // Arrays.asList gives a fixed-size view backed by the caller's array. Writes through set
        // change that array, and add or remove throw.
        List dayNamesList = Arrays.asList(dayNames);
        List shortDayNamesList = Arrays.asList(shortDayNames);
        List narrowDayNamesList = Arrays.asList(narrowDayNames);
        List monthNamesList = Arrays.asList(monthNames);
        List shortMonthNamesList = Arrays.asList(shortMonthNames);
        List narrowMonthNamesList = Arrays.asList(narrowMonthNames);
        List quarterNamesList = Arrays.asList(quarterNames);
        unitPatterns = new EnumMap(ChronoUnit.class);
        this.languageTag = languageTag;
        this.dayNames = dayNamesList;
        this.shortDayNames = shortDayNamesList;
        this.narrowDayNames = narrowDayNamesList;
        this.monthNames = monthNamesList;
        this.shortMonthNames = shortMonthNamesList;
        this.narrowMonthNames = narrowMonthNamesList;
        this.quarterNames = quarterNamesList;
    }

    public final void addPattern(ChronoUnit unit, String singular) {
        // Supplies the inner map the first time a unit is seen.
        NodeMapper mapper = new NodeMapper(24);
        EnumMap unitPatterns = this.unitPatterns;
        // Later calls for the same unit reuse the existing map.
        Map<String, Integer> patterns = (Map<String, Integer>) unitPatterns.computeIfAbsent(unit, mapper);
        // Every pattern added here maps to 2, so adding the same string twice leaves one entry.
        patterns.put(singular, 2);
    }

}
