package androidx.activity.contextaware

typealias b_2 = ContextAwareHelper
