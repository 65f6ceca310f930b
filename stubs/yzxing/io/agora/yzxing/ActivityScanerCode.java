package io.agora.yzxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.ReaderException;
import com.google.zxing.Result;

import java.io.FileNotFoundException;

/**
 * Stand-in for the yzxing scanner's ActivityScanerCode (not served by any reachable registry;
 * stands in for the camera scan screen): the picture to read comes from the gallery ("相册")
 * or is handed to {@link #decodePicture(Bitmap)}; its QR code is read with zxing and reported to
 * the listener set with {@link #setScanerListener}, onSuccess (and the screen closes) or onFail.
 */
public class ActivityScanerCode extends Activity {

    private static final int REQUEST_PICTURE = 1;
    private static final String TYPE_PICTURE = "picture";

    private static OnRxScanerListener sListener;

    /** The listener told the next scan's result. */
    public static void setScanerListener(OnRxScanerListener listener) {
        sListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen built here holds only a hint and a gallery button and opens no camera
        // preview. The library's scanner screen instead decodes live camera frames.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICTURE);
            }
        });
        root.addView(album, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                decodePicture(BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData())));
            } catch (FileNotFoundException e) {
                decodePicture(null);
            }
        }
    }

    /**
     * Reads the QR code in the picture: its content goes to onSuccess and the screen closes; a
     * picture without a readable code (or none) goes to onFail.
     */
    public void decodePicture(Bitmap picture) {
        Result result = null;
        if (picture != null) {
            try {
                result = RxQRCode.decodeQRCode(picture);
            } catch (ReaderException e) {
                result = null;
            }
        }
        if (result == null) {
            if (sListener != null) {
                sListener.onFail(TYPE_PICTURE, "图片中没有可识别的二维码");
            }
            return;
        }
        if (sListener != null) {
            sListener.onSuccess(TYPE_PICTURE, result);
        }
        finish();
    }
}
