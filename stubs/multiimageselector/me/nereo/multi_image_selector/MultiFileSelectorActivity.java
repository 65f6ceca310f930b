package me.nereo.multi_image_selector;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

/**
 * Stand-in for the multi-image-selector fork's MultiFileSelectorActivity (not served by any
 * reachable registry; stands in for the device's file chooser): like
 * {@link MultiImageSelectorActivity}, but lists the pictures, videos and audio files of the
 * device's DCIM, Pictures, Movies and Music folders and returns them as {@link Image}s (with
 * their mediaType) under "select_result".
 */
public class MultiFileSelectorActivity extends MultiImageSelectorActivity {

    @Override
    protected List<File> folders() {
        return Arrays.asList(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC));
    }

    @Override
    protected boolean isWanted(File file) {
        return mediaType(file) != 0;
    }

    @Override
    protected void putResult(Intent data, List<File> chosen) {
        ArrayList<Image> images = new ArrayList<>();
        for (File file : chosen) {
            Image image = new Image(file.getAbsolutePath(), file.getName(), file.lastModified());
            image.mediaType = mediaType(file);
            images.add(image);
        }
        data.putParcelableArrayListExtra(EXTRA_RESULT, images);
    }
}
