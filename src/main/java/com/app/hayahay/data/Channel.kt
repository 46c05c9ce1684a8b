/*
 * Holds one channel's stream address, logo, optional headers and DRM data; category defaults to
 * General and isLive to false.
 */
package com.app.hayahay.data

data class Channel(
    val id: String,
    val name: String,
    val logo: String,
    val logoLocal: String? = null,
    val streamUrl: String,
    val category: String = "General",
    val headers: Map<String, String>? = null,
    val drm: Any? = null,
    val dateAdded: String? = null,
    val type: String? = null,
    val isLive: Boolean = false
)
