package fragments

typealias FragmentContainer = androidx.viewpager2.adapter.FragmentStateAdapter
