package n8

object n_2 {
    fun Y(text: String?, other: String?) = text.equals(other, ignoreCase = true)
    fun b0(text: String, old: String, new: String) = text.replace(old, new)
}
