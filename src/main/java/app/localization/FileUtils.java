/*
 * Reads sizes, bytes, display names, paths and MIME types for Android content URIs and files, and
 * finds or creates a MediaStore entry for a file. Most helpers catch failures and log them through
 * CrashLogger, then return 0, null or an empty string. Resolver cursors are closed before each
 * method returns.
 */
package app.localization;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public abstract class FileUtils {
    private static final String TAG = "FileUtils";

    public static int getUriSizeMb(Uri uri, Context context) {
        if (uri == null) {
            return 0;
        }
        int sizeInMb = 0;
        try {
            String scheme = uri.getScheme();
            CrashLogger.logVerboseTagged(TAG, "A. Scheme type is " + scheme);
            if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                try {
                    int fileSize = stream.available();
                    // The size comes from available() and is truncated to whole megabytes, so 1.9
                    // MB reports 1.
                    sizeInMb = fileSize / (1024 * 1024);
                    CrashLogger.logVerboseTagged(TAG, "B . File size in mb is " + fileSize / (1024 * 1024) + " mb");
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            }
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
        return sizeInMb;
    }

    public static byte[] readBytes(Context context, Uri uri) {
        InputStream inputStream = null;
        byte[] inputByte = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);

            if (inputStream != null && inputStream.available() != 0) {
                // The buffer is sized from available() and filled by a single read; a stream that
                // reports 0 available bytes leaves the result null.
                inputByte = new byte[inputStream.available()];
                inputStream.read(inputByte);
                inputStream.close();
            }
        } catch (IOException e) {
            CrashLogger.logError(TAG, e);

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    CrashLogger.logError(TAG, e);
                }
            }
        }

        return inputByte;
    }

    public static String getFileName(Uri uri, Context context) {
        // Stays empty when the query returns no cursor or no rows.
        String result = "";
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    public static int getFileSizeInMb(File file) {
        if (file == null) {
            return 0;
        }
        final long dataSize = file.length();
        // Integer division truncates: 1,572,864 bytes gives 1, and a missing file has length 0, so
        // it gives 0.
        long fileSize = dataSize / (1024 * 1024);

        CrashLogger.logVerboseTagged(TAG, "dataSize :: " + dataSize );
        CrashLogger.logVerboseTagged(TAG, "File size :: " + dataSize / (1024) + " Kb" );
        CrashLogger.logVerboseTagged(TAG, "File size :: " + fileSize+ " Mb" );

        return (int) fileSize;
    }

    public static Uri getMediaUriForFile(Context context, File videoFile) {
        String filePath = videoFile.getAbsolutePath();
        // The match is made against the file's absolute path in the images table; a hit builds the
        // URI from its _ID.
        String[] projection = {MediaStore.Images.Media._ID};

        // Match based on the original file path
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        // Reuse the existing MediaStore entry if one matches
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            cursor.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        }

        // Handle the situation by insert the file in the MediaStore.
        else if (videoFile.exists()) {
            if (cursor != null) {
                cursor.close();
            }
            // With no match, an existing file gets a new row holding just its path, and the
            // insert's URI is returned; a missing file with no match gives null.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DATA, filePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public static String getMimeTypeFromUrl(String url) {
        // Whitespace runs become underscores first, so "my file.pdf" is read as "my_file.pdf". An
        // unknown extension gives null.
        url = url.replaceAll("\\s+", "_");
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
    }

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Any failure, including a null cursor or a missing column, is logged and returns "".
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            Log.e("FileUtils", "getRealPathFromURI Exception : " + e.toString());
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static String formatFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the power of 1024 in use: 1,536 bytes gives 1, which prints "1.5 KB", and
        // 1,048,576 prints "1 MB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static boolean isPdf(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        // Only the exact type "application/pdf" counts.
        String mimeType = AppUtils.getMimeType(uri, context);
        return "application/pdf".equals(mimeType);
    }

    public static String getMimeTypeFromExtension2(String extension) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
            // The extension is lower-cased, so "PDF" and "pdf" map to the same type.
            return mime.getMimeTypeFromExtension(extension.toLowerCase());
    }
}
