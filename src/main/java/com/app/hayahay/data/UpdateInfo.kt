/*
 * Immutable update description; UpdateRepository fills each field from the matching JSON key.
 */
package com.app.hayahay.data

data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val releaseNotes: String,
    val websiteUrl: String
)
