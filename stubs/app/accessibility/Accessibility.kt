// Stands in for androidx.core AccessibilityNodeProviderCompat's Api26 provider and AccessibilityNodeInfoCompat.
package app.accessibility

class NodeInfo(@JvmField val info: android.view.accessibility.AccessibilityNodeInfo)

class EventDispatcher(@JvmField val compat: Any)
