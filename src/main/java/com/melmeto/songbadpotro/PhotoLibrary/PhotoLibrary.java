package com.melmeto.songbadpotro.PhotoLibrary;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for the logo picked in the add-newspaper form: decode the picked image, write it to a
 * file and find that file's path for the upload.
 */
public class PhotoLibrary {
    /**
     * Request code of the image pick started by Home.SelectPhoto.
     */
    public static final int RESULT_LOAD_IMAGE = 1;

    public Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        inputStream.close();
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG file in the app's cache folder and returns its file: Uri.
     */
    public Uri getImageUri(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "logo_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

    /**
     * The file path behind a file: Uri, or the MediaStore DATA column of a content: Uri.
     */
    public String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();
        return path;
    }
}
