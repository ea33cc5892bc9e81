/*
 * Builds the Matrix that undoes a photo's EXIF orientation so the photo draws upright. For any
 * value the switch does not list, the matrix is the identity.
 */
package gr.fenvomex.taxiplon.common.utils.app;

import android.graphics.Matrix;
import android.media.ExifInterface;

/**
 * Turns a photo's EXIF orientation into the matrix that shows it upright.
 */
public class ExifTransformation {

    private ExifTransformation() {
    }

    public static Matrix fromOrientation(int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                // postScale applies after the rotation: the image is rotated 90 degrees and then
                // mirrored horizontally.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                // Same as the transpose case, but the image is rotated -90 degrees before the
                // horizontal mirror.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            // ORIENTATION_NORMAL, ORIENTATION_UNDEFINED and unknown values leave the matrix
            // unchanged.
            default:
                break;
        }
        return matrix;
    }
}
