package app.saveable

typealias SaveableRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
