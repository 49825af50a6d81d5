package compat

typealias ContextResources = androidx.core.content.ContextCompat
