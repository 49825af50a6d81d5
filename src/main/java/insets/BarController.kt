package insets

typealias BarControllerLegacy = views.InsetsControl
typealias BarControllerApi26 = views.InsetsControl26
typealias BarControllerApi30 = views.InsetsControl30
