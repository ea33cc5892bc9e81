/*
 * Scales the centred square of the source to a bitmap one diameter wide and paints it through a
 * circle; a radius of zero or less keeps the source square's own size. The result replaces the
 * source, and key() names the transformation by its radius.
 */
package gr.fenvomex.taxiplon.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the centre square of the image into a circle of the given
 * radius in pixels.
 */
public class CircularImageTransformation implements Transformation {
    private final int radius;

    public CircularImageTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        final int size = Math.min(source.getWidth(), source.getHeight());
        // For example, radius 60 on a 400x300 source gives size 300, diameter 120 and scale 0.4.
        final int diameter = radius > 0 ? radius * 2 : size;
        final float scale = (float) diameter / size;

        final Matrix matrix = new Matrix();
        // The translate runs first, moving the centred square to the origin (50 px left for the
        // 400x300 case); postScale then shrinks it to the diameter.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        matrix.postScale(scale, scale);
        final BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        final Bitmap result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        // Picasso's transformation contract expects the source to be recycled when a new bitmap is
        // returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Includes the radius so that results of different sizes get different keys.
        return "circle(" + radius + ")";
    }
}
