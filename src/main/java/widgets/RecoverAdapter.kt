package widgets

typealias RecoverAdapter = androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
