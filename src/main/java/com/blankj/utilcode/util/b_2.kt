package com.blankj.utilcode.util

// The file helpers of the utils library
object b_2 {
    @JvmStatic
    fun f(path: String?) = FileUtils.getFileByPath(path)

    @JvmStatic
    fun d(path: String?): Boolean = FileUtils.delete(path)
}
