package com.app.hayahay.data

data class MaintenanceInfo(
    val enabled: Boolean,
    val title: String,
    val message: String
)
