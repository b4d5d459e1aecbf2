/*
 * Gson payload pairing one comic's ComicListItem info with its ComicChapterJson list, both
 * nullable.
 */
package com.valberex.entity

import com.google.gson.annotations.SerializedName

data class ComicDetailJsonData(
	@field:SerializedName("comicInfo")
	var comicInfo: ComicListItem?=null,

	@field:SerializedName("comicChapter")
	var comicChapter: List<ComicChapterJson>?=null
)
