package measure

typealias MeasureResult = androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure
