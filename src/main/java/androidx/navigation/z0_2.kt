package androidx.navigation

typealias z0_2 = Navigator.Name
