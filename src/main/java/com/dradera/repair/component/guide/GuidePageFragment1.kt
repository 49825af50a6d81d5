/*
 * Static guide page inflating fragment_guide_1, with no added behaviour.
 */
package com.dradera.repair.component.guide

import androidx.fragment.app.Fragment
import com.dradera.repair.R

class GuidePageFragment1 : Fragment(R.layout.fragment_guide_1)
