package layout

typealias WidgetMeasurer = androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
