// Stands in for NewPipeExtractor's DateWrapper and TimeAgoParser's unit filter (not served here).
package timeago

import java.time.Instant
import java.util.function.Predicate
import net.lorronia.holder.TaggedHolder

class ParsedDate(@JvmField val instant: Instant, @JvmField val isApproximation: Boolean)

class PhraseFilter(private val parser: TaggedHolder, private val text: String, private val kind: Int) : Predicate<Map.Entry<Any?, Any?>> {
    override fun test(entry: Map.Entry<Any?, Any?>) = (entry.value as Collection<*>).any { parser.matchesWord(text, it as String) }
}
