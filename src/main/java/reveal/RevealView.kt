package reveal

typealias RevealView = com.google.android.material.circularreveal.CircularRevealWidget
