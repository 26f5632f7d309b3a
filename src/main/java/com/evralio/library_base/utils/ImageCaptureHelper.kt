/*
 * Creates a JPEG file in the app's external pictures directory and starts the system camera to
 * save a photo into it, from an activity or a fragment. Each capture call creates the file and
 * records its path in currentPhotoPath. It then exposes the file through a FileProvider URI,
 * starts the camera for a result and returns the file so the caller can read it later.
 */
package com.evralio.library_base.utils

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.evralio.library_base.base.BaseLibApplication
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImageCaptureHelper {
    companion object {
        /**
         * Holds the path of the most recently created file; reading it before any createImageFile
         * call throws UninitializedPropertyAccessException.
         */
        lateinit var currentPhotoPath: String

        @Throws(IOException::class)
        fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = BaseLibApplication.instance!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts extra characters between the prefix and the suffix, so two calls
        // within the same second still get distinct files.
        val image = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
        currentPhotoPath = image.absolutePath
        return image
    }


    @JvmStatic
    fun captureImage(activity: AppCompatActivity, rq: Int): File? {
        var photoFile: File? = null

        // An IOException is swallowed and photoFile stays null, so no camera is launched and null
        // is returned.
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) { }

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(activity.packageManager)
                ?.also {
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI = FileProvider.getUriForFile(
                            activity,
                            "com.talveren.salessystem.provider",
                            it
                        )
                        // With EXTRA_OUTPUT the camera writes the full image to the file instead
                        // of returning a thumbnail, and the result comes back under request code
                        // rq.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        activity.startActivityForResult(takePictureIntent, rq)
                    }
                }
        }
        return photoFile
    }
    /**
     * This follows the same flow, but the result goes to the fragment's onActivityResult, and
     * requireActivity and requireContext throw if the fragment isn't attached.
     */
    @JvmStatic
    fun captureImage(fragment: Fragment, rq: Int): File? {
        var photoFile: File? = null

        try {
            photoFile = createImageFile()
        } catch (ex: IOException) { }

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(fragment.requireActivity().packageManager)
                ?.also {
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        val photoURI = FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.talveren.salessystem.provider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        fragment.startActivityForResult(takePictureIntent, rq)
                    }
                }
        }
        return photoFile
    }
}
}
