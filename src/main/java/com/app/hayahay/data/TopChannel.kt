/*
 * Immutable data class carrying only a name, so equality compares names alone.
 */
package com.app.hayahay.data

data class TopChannel(
    val name: String
)
