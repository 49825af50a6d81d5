package accessibility

typealias QueryHolder = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
