// Stands in for ui-graphics' internal FastFloatParser tables: 10^0..10^10 as floats, and the top 64 bits of 10^e for e in -325..308.
package app.path

import java.math.BigInteger

object FloatTables {
    @JvmField val powersOfTen = FloatArray(11) { Math.pow(10.0, it.toDouble()).toFloat() }

    @JvmField val powerMantissas = LongArray(634) { index ->
        val e = index - 325
        val ten = BigInteger.TEN.pow(Math.abs(e))
        val value = if (e >= 0) ten else BigInteger.ONE.shiftLeft(ten.bitLength() + 127).divide(ten)
        value.shiftRight(value.bitLength() - 64).toLong()
    }
}
