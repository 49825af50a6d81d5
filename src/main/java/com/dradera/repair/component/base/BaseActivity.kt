/*
 * Open AppCompatActivity with no members, for screens to extend.
 */
package com.dradera.repair.component.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
