package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Stand-in for the ImagePicker library's screen: asks the system's picker for an image, then
 * crops, scales and compresses it as the builder asked and answers the saved file's Uri.
 */
public class ImagePickerActivity extends Activity {
  private static final int PICK = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      // Opens the system's picker for stored images directly, unlike the library, which by default
      // first offers a choice between camera and gallery.
      startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK || data == null || data.getData() == null) {
      setResult(RESULT_CANCELED);
    } else {
      try {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(save(data.getData()))));
      } catch (Exception e) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, e.toString()));
      }
    }
    finish();
  }

  private File save(Uri uri) throws Exception {
    Intent request = getIntent();
    Bitmap bitmap;
    try (InputStream in = getContentResolver().openInputStream(uri)) {
      bitmap = BitmapFactory.decodeStream(in);
    }
    if (bitmap == null) {
      throw new IllegalArgumentException("Not an image: " + uri);
    }
    if (request.getBooleanExtra(ImagePicker.EXTRA_CROP_SQUARE, false)) {
      int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
      // Cuts the centred square with no user input, unlike the library, whose crop screen lets the
      // user choose the area.
      bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
          (bitmap.getHeight() - side) / 2, side, side);
    }
    int maxWidth = request.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
    int maxHeight = request.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
    if (maxWidth > 0 && maxHeight > 0
        && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
      float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
      bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
          Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
    int maxBytes = request.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int quality = 100;
    do {
      out.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
      quality -= 10;
    } while (maxBytes > 0 && out.size() > maxBytes && quality > 0);
    String dir = request.getStringExtra(ImagePicker.EXTRA_SAVE_DIR);
    File folder = dir == null ? getCacheDir() : new File(dir);
    folder.mkdirs();
    File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
    try (FileOutputStream fileOut = new FileOutputStream(file)) {
      out.writeTo(fileOut);
    }
    return file;
  }
}
