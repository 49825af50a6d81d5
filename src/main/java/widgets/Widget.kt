package widgets

typealias Widget = androidx.constraintlayout.core.widgets.ConstraintWidget
