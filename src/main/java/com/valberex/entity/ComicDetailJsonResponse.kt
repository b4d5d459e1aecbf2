/*
 * Gson envelope for a comic detail reply: numeric code and message wrapping ComicDetailJsonData,
 * all nullable.
 */
package com.valberex.entity

import com.google.gson.annotations.SerializedName

data class ComicDetailJsonResponse(
	@field:SerializedName("code")
	var code: Int?=null,

	@field:SerializedName("message")
	var message: String?=null,

	@field:SerializedName("data")
	var data: ComicDetailJsonData?=null
)
