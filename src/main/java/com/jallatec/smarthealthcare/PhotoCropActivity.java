package com.jallatec.smarthealthcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.activity.result.contract.ActivityResultContract;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BackgroundExecutor;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.CropImageView;
import unnamed.MessageBuilder;

/** Square crop of a photo (the image Uri in the intent's data): pan, pinch, zoom bar and rotate; returns a JPEG in the cache. */
public class PhotoCropActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    public SeekBar zoomBar;
    /** Set while the zoom bar follows a gesture, so that it does not zoom in turn. */
    public boolean updatingZoomBar;
    private CropImageView cropView;

    /** Contract for launching the crop: the photo's Uri in, the cropped photo's Uri out (null when cancelled). */
    public static final class CropContract extends ActivityResultContract<Uri, Uri> {
        @Override
        public Intent createIntent(Context context, Uri input) {
            return new Intent(context, PhotoCropActivity.class).setData(input);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_crop);
        bindTextResource(MessageBuilder.bind(findViewById(R.id.toolbar)), R.string.crop_title);
        zoomBar = findViewById(R.id.zoomBar);
        zoomBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.rotateButton).setOnClickListener(v -> {
            if (cropView != null) cropView.rotate(90);
        });
        findViewById(R.id.doneButton).setOnClickListener(v -> save());
        Context app = getApplicationContext();
        Uri uri = getIntent().getData();
        BackgroundExecutor.executor.execute(() -> {
            // A copy of its own, as rotating recycles the bitmap, which Glide would otherwise pool
            FutureTarget<Bitmap> target = Glide.with(app).asBitmap().load(uri)
                    .downsample(DownsampleStrategy.AT_MOST).submit(2048, 2048);
            Bitmap bitmap = null;
            try {
                bitmap = target.get().copy(Bitmap.Config.ARGB_8888, true);
            } catch (Exception ignored) {
                // shown as a failure below
            }
            Glide.with(app).clear(target);
            Bitmap loaded = bitmap;
            BackgroundExecutor.mainHandler.post(() -> show(loaded));
        });
    }

    private void show(Bitmap bitmap) {
        if (isDestroyed()) return;
        if (bitmap == null) {
            showToast(R.string.photo_open_failed);
            finish();
            return;
        }
        cropView = new CropImageView(this, bitmap);
        // Only its target is read: the screen whose zoom bar follows the gestures
        cropView.zoomController = new CallbackDispatcher(this, (byte) 27);
        ((FrameLayout) findViewById(R.id.cropContainer)).addView(cropView);
    }

    private void save() {
        if (cropView == null) return;
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropView.cropBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast(R.string.photo_open_failed);
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (updatingZoomBar || cropView == null) return;
        // The bar runs from the smallest to the largest scale on a logarithmic scale
        float target = (float) (cropView.minScale * Math.pow(cropView.maxScale / cropView.minScale, progress / 1000.0));
        float f = target / cropView.currentScale();
        cropView.imageMatrix.postScale(f, f, cropView.cropRect.centerX(), cropView.cropRect.centerY());
        cropView.clampToBounds(false);
        cropView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
