/*
 * Stand-in for the media-picker library's ImagePicker, which no registry here serves: it hands on
 * to the system's image picker through ImagePickerActivity, which answers the caller with the
 * given result code and a one-item "select_result" list.
 */
package com.wu.media;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    public static final String EXTRA_RESULT_CODE = "result_code";

    /**
     * Options of the library's own picker screen. The system picker chooses one image and offers
     * none of them, so they are taken and not used.
     */
    public static class Builder {
        public Builder isSinglePick(boolean singlePick) {
            return this;
        }

        public Builder setSelectGif(boolean selectGif) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxImageSize(long maxImageSize) {
            return this;
        }

        public Builder showTime(boolean showTime) {
            return this;
        }

        public Builder selectMode(int selectMode) {
            return this;
        }

        public Builder cachePath(String cachePath) {
            return this;
        }

        public ImagePicker builder() {
            return new ImagePicker();
        }
    }

    public void start(Activity activity, int requestCode, int resultCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra(EXTRA_RESULT_CODE, resultCode), requestCode);
    }
}
