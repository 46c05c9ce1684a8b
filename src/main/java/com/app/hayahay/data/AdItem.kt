/*
 * One ad parsed from the fetched JSON: its name and url strings.
 */
package com.app.hayahay.data

data class AdItem(
    val name: String,
    val url: String
)
