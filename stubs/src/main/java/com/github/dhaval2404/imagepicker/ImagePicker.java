package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import java.io.File;
import java.util.function.Consumer;

/**
 * Stand-in for the ImagePicker library, which no registry serves. The intent it builds opens
 * ImagePickerActivity, which lets the system's image picker choose an image, crops and shrinks it
 * as asked, saves it in saveDir and answers its file Uri.
 */
public final class ImagePicker {
  public static final int RESULT_ERROR = 64;
  static final String EXTRA_ERROR = "extra.error";
  static final String EXTRA_CROP_SQUARE = "extra.crop_square";
  static final String EXTRA_MAX_SIZE_KB = "extra.max_size_kb";
  static final String EXTRA_MAX_WIDTH = "extra.max_width";
  static final String EXTRA_MAX_HEIGHT = "extra.max_height";
  static final String EXTRA_SAVE_DIR = "extra.save_dir";

  private ImagePicker() {}

  public static Builder with(Activity activity) {
    return new Builder(activity);
  }

  public static String getError(Intent data) {
    String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
    return error == null ? "Unknown Error!" : error;
  }

  public static final class Builder {
    private final Intent intent;

    Builder(Activity activity) {
      intent = new Intent(activity, ImagePickerActivity.class);
    }

    public Builder cropSquare() {
      intent.putExtra(EXTRA_CROP_SQUARE, true);
      return this;
    }

    public Builder compress(int maxSizeKb) {
      intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
      return this;
    }

    public Builder saveDir(File dir) {
      intent.putExtra(EXTRA_SAVE_DIR, dir.getAbsolutePath());
      return this;
    }

    public Builder maxResultSize(int width, int height) {
      intent.putExtra(EXTRA_MAX_WIDTH, width);
      intent.putExtra(EXTRA_MAX_HEIGHT, height);
      return this;
    }

    public void createIntent(Consumer<Intent> onResult) {
      onResult.accept(intent);
    }
  }
}
