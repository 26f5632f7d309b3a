/*
 * Scanned machine compared by id, which doubles as its label and printed text.
 */
package com.example.productcombination.second

// 扫码得到的机器，重复的机器以数量表示，例如 a=1,b=1
data class Machine(val id: String) {
	// label属性作为id的别名
	val label: String
		get() = id

	override fun toString(): String = id
}
