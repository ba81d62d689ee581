/*
 * Gets a picture from the user through a bottom dialog that offers camera, gallery or cancel, then
 * crops it with UCrop. The camera path saves to test.jpg under filePath and starts the capture
 * with request code 10004, keeping the output URI in photoUri. The gallery path starts a pick with
 * code 10005. The activity receives those results. The crop methods take a source URI and write
 * the cropped file into filePath, sized to the stored screen ratio.
 */
package com.dordetec.smart.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.dordetec.commonlib.R;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class TakePhotoUtils {
    public static final String FILE_START = "selpic_";

    public AppCompatActivity context;
    /**
     * Set by each camera launch and read through getPhotoUri once the capture returns, because the
     * camera writes to this URI given as EXTRA_OUTPUT.
     */
    public Uri photoUri;

    public String filePath;

    public TakePhotoUtils(AppCompatActivity context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    private String getExternalCacheDir() {
        return filePath;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        // Asks for the camera permission with request code 10003; the answer arrives in the
        // activity's permission callback.
        context.requestPermissions(new String[]{Manifest.permission.CAMERA}, 10003);
    }

    /**
     * The file name is fixed, so each capture overwrites the previous one. The parent folder is
     * created first so the camera app can write there.
     */
    private void tackPhoto() {
        String BasePath = getExternalCacheDir();
        String name = "test.jpg";
        File saveDir = new File(BasePath, name);
        if (!saveDir.getParentFile().exists()) {
            saveDir.getParentFile().mkdirs();
        }

        // From Android N, passing a file URI to another app throws, so the file is shared through
        // this FileProvider authority. The authority must match a provider declared in the
        // manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //版本判断
            photoUri = FileProvider.getUriForFile(context,
                    "com.dordetec.fit.watch.jtoFileProvider", saveDir);
        } else {
            photoUri = Uri.fromFile(saveDir);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        context.startActivityForResult(intent, 10004);
    }

    private void takePic() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        intent.setType("image/*");

        context.startActivityForResult(intent, 10005);
    }

    /**
     * Each button dismisses the dialog before acting, and touching outside it also closes it.
     */
    public void bottomMenuDialog(final AppCompatActivity context, String[] name) {
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setContentView(com.dordetec.fit.watch.R.layout.fragment_get_img1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.findViewById(com.dordetec.fit.watch.R.id.camera_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tackPhoto();
            }
        });
        dialog.findViewById(com.dordetec.fit.watch.R.id.select_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                takePic();
            }
        });
        dialog.findViewById(com.dordetec.fit.watch.R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    /**
     * Always returns true; the picture itself comes back later through activity results.
     */
    public boolean open() {
        String[] name = {context.getString(R.string.take_photo), context.getString(R.string.select_photo_from_album)};
        bottomMenuDialog(context, name);
        return true;
    }

    /**
     * Writes the output file as fileName inside filePath. The aspect ratio follows the stored
     * screen width and height, and falls back to a square 240 by 240 when either is not positive.
     */
    public void startPhotoCrop(Uri uri, String fileName) {
        File f = new File(getExternalCacheDir());
        if (!f.exists()) {
            f.mkdirs();
        }
        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(f, fileName)));
        int screenWidth = CEBlueSharedPreference.getInstance().getScreenWidth();
        int screenHigh = CEBlueSharedPreference.getInstance().getScreenHigh();

        if (screenWidth > 0 && screenHigh > 0) {
            uCrop.withAspectRatio(screenWidth, screenHigh);
        } else {
            uCrop.withAspectRatio(240, 240);
        }
        // All gestures are allowed on the scale and aspect-ratio tabs, and none on the rotate tab.
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarTitle(context.getString(R.string.prompt));
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(2);
        options.setMaxScaleMultiplier(3);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        // Caps the size of the decoded source bitmap at 800 pixels, which bounds memory for large
        // photos.
        options.setMaxBitmapSize(800);
        options.setShowCropFrame(true);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.YELLOW);
        options.setCropFrameColor(Color.YELLOW);
        uCrop.withOptions(options);
        uCrop.start(context);
    }


    /**
     * Follows the same flow as startPhotoCrop, but saves as PNG and uses type to choose the
     * overlay shape.
     */
    public void startPhotoTypeCrop(Uri uri, String fileName,int type) {
        File f = new File(getExternalCacheDir());
        if (!f.exists()) {
            f.mkdirs();
        }
        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(f, fileName)));
        int screenWidth = CEBlueSharedPreference.getInstance().getScreenWidth();
        int screenHigh = CEBlueSharedPreference.getInstance().getScreenHigh();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);

        if (screenWidth > 0 && screenHigh > 0) {
            uCrop.withAspectRatio(screenWidth, screenHigh);
        } else {
            uCrop.withAspectRatio(240, 240);
        }
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarTitle(context.getString(R.string.prompt));
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(2);
        options.setMaxScaleMultiplier(3);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        options.setMaxBitmapSize(800);
        // type 0 crops to a circle
        if (type==0) {
            options.setCircleDimmedLayer(true);
            options.setShowCropFrame(false);
        }else{
            options.setCircleDimmedLayer(false);
        }
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.YELLOW);
        options.setCropFrameColor(Color.YELLOW);
        uCrop.withOptions(options);
        uCrop.start(context);
    }
}
