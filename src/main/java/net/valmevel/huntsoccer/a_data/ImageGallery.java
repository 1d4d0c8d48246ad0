package net.valmevel.huntsoccer.a_data;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Encodes a picked image for upload.
 */
public class ImageGallery {

    /**
     * Returns the bitmap as Base64 JPEG text, scaled down so that its longer side is at most size
     * pixels; a smaller bitmap keeps its size.
     */
    public static String getStringImage(Bitmap bitmap, int size) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        // A bitmap whose longer side equals size is left as it is.
        if (longer > size) {
            // Both sides scale by the same factor: 4000x3000 with size 1000 gives 1000x750. max(1,
            // ...) keeps a very thin side from rounding to 0.
            width = Math.max(1, Math.round((float) width * size / longer));
            height = Math.max(1, Math.round((float) height * size / longer));
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG keeps no transparency; 90 is the quality.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }
}
