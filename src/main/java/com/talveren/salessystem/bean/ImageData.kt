package com.talveren.salessystem.bean

/**
 * The result of an image upload: where the file was stored. While uploading, progress (0-100) and
 * the local path of the file being sent are filled in.
 */
class ImageData(
    var progress: Int? = null,
    var directory: String? = null,
    var prefixDirectory: String? = null,
    var mLocalPath: String? = null,
)
