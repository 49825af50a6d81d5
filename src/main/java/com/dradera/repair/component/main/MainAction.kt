/*
 * MainAction is another name for the same type, MainActionLambda.
 */
package com.dradera.repair.component.main

typealias MainAction = MainActionLambda
