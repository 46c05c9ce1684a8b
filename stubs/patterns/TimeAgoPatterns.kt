// Stands in for NewPipeExtractor's PatternsHolder (not served here).
package patterns

class TimeAgoPatterns(
    @JvmField val separator: String,
    @JvmField val secondsWords: Collection<String>,
    @JvmField val minutesWords: Collection<String>,
    @JvmField val hoursWords: Collection<String>,
    @JvmField val daysWords: Collection<String>,
    @JvmField val weeksWords: Collection<String>,
    @JvmField val monthsWords: Collection<String>,
    @JvmField val yearsWords: Collection<String>,
    @JvmField val specialCases: Map<*, *> = emptyMap<Any, Any>(),
)
