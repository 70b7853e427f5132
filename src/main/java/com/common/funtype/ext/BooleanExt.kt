package com.common.funtype.ext

/**
 * Marks which branch ran: [WithData] carries the branch's value, [Otherwise] the other branch.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class WithData<out T>(val data: T) : BooleanExt<T>()
