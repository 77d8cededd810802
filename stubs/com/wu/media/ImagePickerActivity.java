/*
 * Part of the ImagePicker stand-in: opens the system's image picker and turns its answer into the
 * library's reply, the caller's result code with "select_result".
 */
package com.wu.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.wu.media.media.entity.Media;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && uri != null) {
            ArrayList<Media> result = new ArrayList<>();
            result.add(new Media(uri.toString(), uri.getPath()));
            setResult(getIntent().getIntExtra(ImagePicker.EXTRA_RESULT_CODE, RESULT_OK),
                    new Intent().putParcelableArrayListExtra("select_result", result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
