package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for multi-image-selector's MultiImageSelectorActivity (not served by any reachable
 * registry; stands in for the device gallery): lists the pictures in the device's DCIM and
 * Pictures folders, newest first. In multi mode the user ticks up to the maximum and "完成"
 * returns them, in the order ticked, as paths under "select_result" with RESULT_OK; in single
 * mode a tap returns that one. There is no camera tile.
 */
public class MultiImageSelectorActivity extends Activity {

    /** Whether a camera tile is offered (this stand-in has none). */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    /** The most files that can be chosen, default 9. */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    /** MODE_MULTI (the default) or single choice. */
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    /** The chosen files in the result intent. */
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_MULTI = 1;

    private final List<File> mFiles = new ArrayList<>();
    private final ArrayList<File> mSelected = new ArrayList<>();
    private int mMaxCount;
    private TextView mCountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        final boolean multi = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_MULTI;

        // Files are found by walking these folders and judging each by its extension, so pictures
        // stored anywhere else on the device are never offered. The library instead asks the
        // system's MediaStore for every image on the device.
        for (File folder : folders()) {
            collect(folder);
        }
        Collections.sort(mFiles, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File file : mFiles) {
            names.add(file.getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCountView = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mCountView.setPadding(pad, pad, pad, pad);
        root.addView(mCountView);
        final ListView list = new ListView(this);
        list.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        Button done = new Button(this);
        done.setText("完成");
        root.addView(done);
        setContentView(root);
        updateCount();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = mFiles.get(position);
                if (!multi) {
                    mSelected.clear();
                    mSelected.add(file);
                    finishWith(mSelected);
                } else if (mSelected.contains(file)) {
                    mSelected.remove(file);
                } else if (mSelected.size() >= mMaxCount) {
                    list.setItemChecked(position, false);
                    Toast.makeText(MultiImageSelectorActivity.this, "最多选择" + mMaxCount + "个", Toast.LENGTH_SHORT).show();
                } else {
                    mSelected.add(file);
                }
                updateCount();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mSelected);
            }
        });
    }

    /** The device folders searched. */
    protected List<File> folders() {
        return Arrays.asList(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /** Whether a file is offered: pictures. */
    protected boolean isWanted(File file) {
        return mediaType(file) == 1;
    }

    /** Puts the chosen files into the result: their paths. */
    protected void putResult(Intent data, List<File> chosen) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : chosen) {
            paths.add(file.getAbsolutePath());
        }
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
    }

    /** 1 picture, 2 audio, 3 video, 0 anything else, by the file's extension. */
    static int mediaType(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        if (Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp").contains(ext)) {
            return 1;
        }
        if (Arrays.asList("mp3", "amr", "aac", "wav", "m4a", "ogg").contains(ext)) {
            return 2;
        }
        if (Arrays.asList("mp4", "3gp", "mkv", "avi", "mov").contains(ext)) {
            return 3;
        }
        return 0;
    }

    private void collect(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (isWanted(child) && !mFiles.contains(child)) {
                mFiles.add(child);
            }
        }
    }

    private void updateCount() {
        mCountView.setText("已选 " + mSelected.size() + "/" + mMaxCount);
    }

    private void finishWith(List<File> chosen) {
        Intent data = new Intent();
        putResult(data, chosen);
        setResult(RESULT_OK, data);
        finish();
    }
}
