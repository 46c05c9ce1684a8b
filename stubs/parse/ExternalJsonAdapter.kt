// Stands in for nanojson's JsonParser (advanceToken / currentValue), parsing the whole input with the public nanojson API.
package parse

import com.grack.nanojson.JsonParser
import json.ExternalJsonReader

class ExternalJsonAdapter(@JvmField val kind: Int) {
    @JvmField var reader: ExternalJsonReader? = null
    @JvmField var token = 0
    private var value: Any? = null

    /**
     * Parses all input once; ignores flags.
     */
    fun nextToken(allowComma: Boolean, allowColon: Boolean): Int {
        if (token == 0 && value == null) {
            value = JsonParser.any().from(reader!!.reader.readText())
            token = 1
        } else {
            token = 0
        }
        return token
    }

    fun readValue(): Any? = value
}
