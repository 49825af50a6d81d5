/*
 * Static guide page inflating fragment_guide_2, with no added behaviour.
 */
package com.dradera.repair.component.guide

import androidx.fragment.app.Fragment
import com.dradera.repair.R

class GuidePageFragment2 : Fragment(R.layout.fragment_guide_2)
