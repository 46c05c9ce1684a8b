/*
 * One carousel entry: imageUrl is required, and every other field defaults to null.
 */
package com.app.hayahay.data

data class CarouselItem(
    val imageUrl: String,
    val title: String? = null,
    val channelName: String? = null,
    val link: String? = null,
    val category: String? = null
)
