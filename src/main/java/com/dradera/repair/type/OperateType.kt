/*
 * Names the two file operations the app tells apart, recovery and deletion.
 */
package com.dradera.repair.type

enum class OperateType {
    Recover,
    Delete
}
