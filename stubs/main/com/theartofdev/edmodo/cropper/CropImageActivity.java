// Stand-in for the image cropper library (com.theartofdev.edmodo.cropper): the crop screen.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the source picture of extra bundle "CROP_IMAGE_EXTRA_BUNDLE" in a CropImageView. "Crop"
 * writes the window as a JPEG in the cache dir and finishes RESULT_OK with the file's Uri in
 * "CROP_IMAGE_EXTRA_RESULT"; any failure finishes with code 204 and the error.
 */
public class CropImageActivity extends Activity {

    public CropImageView cropImageView;
    public Button cropButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        extras.setClassLoader(CropImageOptions.class.getClassLoader());
        // A missing source throws here, where the library's activity instead opens an image
        // picker.
        Uri source = extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropImageOptions options = extras.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
        } catch (Exception e) {
            finishWith(204, null, e);
            return;
        }
        cropImageView = new CropImageView(this);
        // Only the aspect-ratio fields of the options take effect here, unlike the library's
        // activity, which applies its other options as well.
        cropImageView.setImage(bitmap, options);
        // A plain button stands in for the library's toolbar crop action; it offers no rotate or
        // flip.
        cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(v -> crop());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(cropButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    private void crop() {
        File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Always JPEG at quality 90 here; the library takes output format, quality and size
            // from the options.
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finishWith(204, null, e);
            return;
        }
        finishWith(RESULT_OK, Uri.fromFile(file), null);
    }

    private void finishWith(int resultCode, Uri uri, Exception error) {
        setResult(resultCode, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(uri, error)));
        finish();
    }
}
