package style

typealias DecorationFlags = androidx.compose.ui.text.style.TextDecoration
