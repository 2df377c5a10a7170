/*
 * Turns camera image files into upright bitmaps. Each bitmap method reads the EXIF orientation as
 * an angle, decodes the file, rotates it and may mirror it horizontally. cropFaceBitmap always
 * negates the angle and mirrors, then cuts out an ML Kit face box. loadRotatedBitmap negates and
 * mirrors only for the front camera. readFileBytes is separate and returns a file's raw bytes.
 */
package app.localization

import app.localization.CrashLogger.logInfoTagged
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.localization.CrashLogger.logInfoTagged
import com.google.mlkit.vision.face.Face
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class CameraUtils {
    @Throws(IOException::class)
    private fun getExifRotation(imageFile: File): Float {
        val exif = ExifInterface(imageFile.absolutePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Only the angle is kept: the mirror part of TRANSVERSE, FLIP_VERTICAL and TRANSPOSE is
        // dropped, and FLIP_HORIZONTAL or a missing tag yields 0.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> 90f
            ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180f
            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSPOSE -> 270f
            else -> 0f
        }
    }

    fun readFileBytes(filePath: String): ByteArray {
        val file = File(filePath)
        // The array is sized from the file length. If the file is missing or reading fails, the
        // message is logged and the array is still returned, zero-filled where nothing was read.
        val data = ByteArray(file.length().toInt())
        try {
            BufferedInputStream(FileInputStream(file)).use { buf ->
                buf.read(data, 0, data.size)
            }
        } catch (e: FileNotFoundException) {
            logInfoTagged("CameraUtils", e.getLocalizedMessage())
        } catch (e: IOException) {
            logInfoTagged("CameraUtils", e.getLocalizedMessage())
        }
        return data
    }

    @Throws(IOException::class)
    fun cropFaceBitmap(file: File, detectedFaceBox: Face): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        // Rotate the bitmap according to EXIF
        val rotation = getExifRotation(file)
        val matrix = Matrix()
        matrix.postRotate(-rotation)
        matrix.postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f) // Flip horizontally
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // Crop the bitmap to the detected face bounding box
        var croppedBitmap: Bitmap?
        try {
            // The box is taken in coordinates of the rotated, mirrored bitmap. A box reaching past
            // its edges makes createBitmap throw, and null is returned.
            croppedBitmap = Bitmap.createBitmap(
                rotatedBitmap,
                detectedFaceBox.boundingBox.left,
                detectedFaceBox.boundingBox.top,
                detectedFaceBox.boundingBox.width(),
                detectedFaceBox.boundingBox.height()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            croppedBitmap = null
        }

        return croppedBitmap
    }

    @Throws(IOException::class)
    fun loadRotatedBitmap(file: File, isCameraFront: Boolean): Bitmap {
        val rotation = getExifRotation(file)
        val options = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(file.path, options)
        val matrix = Matrix()
        // For example, with rotation 90 the front camera rotates by -90 and then mirrors, while
        // the back camera rotates by 90 without mirroring.
        matrix.postRotate(if (isCameraFront) -rotation else rotation)
        matrix.postScale(if (isCameraFront) -1f else 1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
