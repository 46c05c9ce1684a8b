package com.app.hayahay.data

/**
 * A notification read from the remote notification JSON.
 *
 * JSON format:
 * {
 *   "message_number": 1,
 *   "title": "Welcome",
 *   "body": "Hello world!"
 * }
 */
data class NotificationMessage(
    val messageNumber: Int,
    val title: String,
    val body: String
)
