package n0

import android.view.Window

class w1(window: Window, controller: e6.c_2) : v1_2(window, controller)
