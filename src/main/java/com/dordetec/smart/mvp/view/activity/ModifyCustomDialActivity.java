/*
 * Lets the user turn a picked or captured photo into a custom watch dial, or switch back to the
 * device's default dial. The extras give the dial shape (0 means round, anything else square), the
 * current dial image and a default-dial bean; initViews shows these and copies the default's image
 * URL and clock id into the presenter. onActivityResult starts a crop for an image result. When
 * the crop result comes back, it writes a full-size PNG to outputPath and a preview PNG to
 * outputThumbPath and records the path on the presenter's modifyWatchInfo. The sure button then
 * sends those two files or selects the default dial. showTransferDialog tracks the transfer until
 * success or failure finishes the activity.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.XXPermissions;
import com.dordetec.commonlib.Constants;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.colorPicker.ColorPicker;
import com.dordetec.smart.bean.MyDialBean;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityModifyCustomDialBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.ModifyCustomDialPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.ModifyClockDialTextColorAdapter;
import com.dordetec.smart.mvp.view.interfaces.IModifyCustomDialView;
import com.dordetec.smart.utils.GlideApp.GlideAppUtils;
import com.dordetec.smart.utils.TakePhotoUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.DialProgressBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ModifyCustomDialActivity extends MultipleActivity implements IModifyCustomDialView {
    public static final int DEFAULT_INDEX = 0;
    private ActivityModifyCustomDialBinding modifyCustomDialBinding;
    private MyDialBean myDialBean;
    private TakePhotoUtils takePhotoUtils;
    /**
     * Image of the dial now on the watch, loaded into the preview by initUI.
     */
    private String customDial;
    /**
     * 0 selects the circular preview and the round-screen crop handling; any other value selects
     * the square ones.
     */
    private int dialShape;
    private ModifyClockDialTextColorAdapter clockDialTextColorAdapter;
    /**
     * Colour that the free colour picker opens with; setCurrentColor replaces it when the user
     * picks one.
     */
    private int currentColor = 0xFF58D95F;
    private int currentPosition = 1;
    /**
     * Progress dialog and its percentage label, both created on the first progress callback and
     * reused by later ones.
     */
    private AppCompatDialog appCompatDialog;
    private TextView textView;
    /**
     * Full-size dial file sent to the watch together with outputThumbPath. Both stay null until a
     * crop result has been handled.
     */
    private String outputPath;
    private String outputThumbPath;

    @Override
    public BasePresenter createPresenter() {
        return new ModifyCustomDialPresenter<>(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        dialShape = extras.getInt("DIAL_SHAPE");
        customDial = extras.getString("DIALURL");
        myDialBean = (MyDialBean) extras.getSerializable("DEFAULT_DIAL");
    }

    @Override
    public View createTitleBarView() {
        return modifyCustomDialBinding.includeTitle.llMyTitle;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createLayoutView() {
        modifyCustomDialBinding = ActivityModifyCustomDialBinding.inflate(getLayoutInflater());
        return modifyCustomDialBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setCenterTitle(WordUtil.getString(R.string.custom_dial));

        initUI();
        takePhotoUtils = new TakePhotoUtils(this, getExternalFilesDir("").getAbsolutePath());

        // Only a default bean with a non-empty image URL sets the presenter's default dial URL and
        // clock id; otherwise the presenter keeps its own values.
        if (myDialBean != null && !TextUtils.isEmpty(myDialBean.getImgUrl())) {
            ((ModifyCustomDialPresenter) presenter).defaultDialUrl = myDialBean.getImgUrl();
            ((ModifyCustomDialPresenter) presenter).dialNumber = myDialBean.getClockId();
        }
    }

    private void initColorAdapter() {
        clockDialTextColorAdapter = new ModifyClockDialTextColorAdapter();
        clockDialTextColorAdapter.setHasStableIds(true);
        modifyCustomDialBinding.rvColorChoice.setAdapter(clockDialTextColorAdapter);
        clockDialTextColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (((ModifyCustomDialPresenter) presenter).modifyWatchInfo == null)
                    return;
                if (getColorAdapter(ModifyCustomDialActivity.this).getItem(position) == null)
                    return;
                // the last item opens a free color picker
                if (position == 9) {
                    ColorPicker colorPicker = new ColorPicker(activity);
                    colorPicker.setInitColor(getCurrentColor(ModifyCustomDialActivity.this));
                    colorPicker.setOnColorPickListener(new ColorPicker.OnColorPickListener() {
                        @Override
                        public void onColorPicked(int pickColor) {
                            ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setColor(setCurrentColor(ModifyCustomDialActivity.this, pickColor));
                            loadWatchInfo(ModifyCustomDialActivity.this, ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getFilePath());
                        }
                    });
                    colorPicker.show();
                } else {
                    ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setColor(((com.dordetec.commonlib.bean.ClockDialTextColorBean) getColorAdapter(ModifyCustomDialActivity.this).getItem(position)).getColor());
                    loadWatchInfo(ModifyCustomDialActivity.this, ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getFilePath());
                }
            }
        });
        clockDialTextColorAdapter.setList(Constants.TEXT_COLORS);
    }

    private void initUI() {
        // Shape 0 shows the circular preview; any other value shows the square preview with
        // rounded corners.
        if (dialShape == 0) {
            modifyCustomDialBinding.llWatchCircle.setVisibility(View.VISIBLE);
            modifyCustomDialBinding.llWatchSq.setVisibility(View.GONE);
            GlideAppUtils.loadImage(context, customDial, modifyCustomDialBinding.ivDevImgCircle);
        } else {
            modifyCustomDialBinding.llWatchCircle.setVisibility(View.GONE);
            modifyCustomDialBinding.llWatchSq.setVisibility(View.VISIBLE);
            GlideAppUtils.loadRoundedImage(context, customDial, modifyCustomDialBinding.ivDevImgSq);
        }

        // The default-dial thumbnail is loaded only when the bean has an image URL; otherwise that
        // view is left as the layout defines it.
        if (myDialBean != null && !TextUtils.isEmpty(myDialBean.getImgUrl())) {
            GlideAppUtils.loadImage(context, myDialBean.getImgUrl(), modifyCustomDialBinding.ivDefaultImg);
        }
    }

    public static ModifyClockDialTextColorAdapter getColorAdapter(ModifyCustomDialActivity activity) {
        return activity.clockDialTextColorAdapter;
    }

    public static int getCurrentColor(ModifyCustomDialActivity activity) {
        return activity.currentColor;
    }

    /**
     * Stores the colour and returns it, so the picker callback can pass the same value straight
     * into modifyWatchInfo.setColor.
     */
    public static int setCurrentColor(ModifyCustomDialActivity activity, int currentColor) {
        activity.currentColor = currentColor;
        return currentColor;
    }

    /**
     * Static bridge that anonymous listeners use to redraw the preview for a file path.
     */
    public static void loadWatchInfo(ModifyCustomDialActivity activity, String filePath) {
        activity.setWatchInfo(filePath);
    }

    /**
     * Redraws the preview that matches the shape from a local path or URL. It runs after a crop
     * and when the user switches to the default dial.
     */
    private void setWatchInfo(String filePath) {
        if (dialShape == 0) {
            GlideAppUtils.loadImage(context, filePath, modifyCustomDialBinding.ivDevImgCircle);
        } else {
            GlideAppUtils.loadRoundedImage(context, filePath, modifyCustomDialBinding.ivDevImgSq);
        }
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An image Uri returned in the Intent starts a crop to a PNG name made unique by the
        // current time, and the dial shape goes along to the crop.
        if (requestCode == 10005 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String outFile = "custom_pic" + System.currentTimeMillis() + ".png";
            takePhotoUtils.startPhotoTypeCrop(selectedImage, outFile, dialShape);
        } else if (requestCode == 10004 && resultCode == RESULT_OK) {
            String outFile = "custom_pic" + System.currentTimeMillis() + ".png";
            takePhotoUtils.startPhotoTypeCrop(takePhotoUtils.getPhotoUri(), outFile, dialShape);
        } else if (requestCode == 69 && resultCode == RESULT_OK && data != null) {
            ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setChange(true);
            // The crop result arrives as a Uri in uCrop's output extra. The line above flags the
            // watch info as changed before any file is written.
            Uri resultUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");

            // For a round screen, the cropped image is decoded twice. One copy becomes a circular
            // bitmap saved under getFilesDir. The other is scaled to the screen width and height
            // stored in CEBlueSharedPreference, and to the preview size for the thumbnail.
            if (dialShape == 0) {
                try {
                    Bitmap bitmap = SystemUtils.getDiskBitmap(resultUri.getPath());
                    Bitmap circularBitmap = SystemUtils.drawCircleView(bitmap);
                    int width = CEBlueSharedPreference.getInstance().getScreenWidth();
                    int height = CEBlueSharedPreference.getInstance().getScreenHigh();
                    Bitmap btmp = BitmapFactory.decodeFile(resultUri.getPath());
                    Bitmap bitmapH = Bitmap.createScaledBitmap(btmp, width, height, false);

                    String path = getFilesDir() + File.separator + "custom" + System.currentTimeMillis() + ".png";
                    // The path that saveBitmap returns is used again right away: the screen-sized
                    // bitmap is written to that same file.
                    String circlePath = SystemUtils.saveBitmap(path, circularBitmap);
                    File file = new File(circlePath);
                    //生成文件
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmapH.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // outputPath is what the sure button sends. It is set even when the write
                    // above failed, because an IOException there is only logged.
                    outputPath = circlePath;
                    Bitmap thumbnail = Bitmap.createScaledBitmap(btmp,
                            CEBlueSharedPreference.getInstance().getPreviewWidth(),
                            CEBlueSharedPreference.getInstance().getPreviewHigh(), false);
                    // The thumbnail always goes to the fixed name customThumb.png in the external
                    // cache, so each crop replaces the previous preview file.
                    outputThumbPath = getExternalCacheDir().getAbsolutePath()
                            + File.separator + "customThumb.png";
                    try (FileOutputStream fosThumb = new FileOutputStream(new File(outputThumbPath))) {
                        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, fosThumb);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setFilePath(circlePath);
                } catch (Exception e) {
                    // Any exception in the round-screen steps leaves modifyWatchInfo pointing at
                    // the raw crop file, so the preview below still has something to show.
                    e.printStackTrace();
                    ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setFilePath(resultUri.getPath());
                }
            } else {
                // first pass writes the full-size dial, second pass the preview thumbnail
                for (int i = 0; i < 2; i++) {
                    // Each pass decodes the crop file again. Pass 0 sets both outputPath and
                    // modifyWatchInfo; pass 1 sets only outputThumbPath.
                    if (i == 0) {
                        int width = CEBlueSharedPreference.getInstance().getScreenWidth();
                        int height = CEBlueSharedPreference.getInstance().getScreenHigh();
                        Bitmap btmp = BitmapFactory.decodeFile(resultUri.getPath());
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(btmp, width, height, false);
                        // The timestamp in the name gives each crop its own full-size file in the
                        // external cache, while the thumbnail name stays fixed.
                        outputPath = getExternalCacheDir().getAbsolutePath()
                                + File.separator + "customDial" + System.currentTimeMillis() + ".png";
                        File file = new File(outputPath);
                        try (FileOutputStream fOut = new FileOutputStream(file)) {
                            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.setFilePath(outputPath);
                    } else {
                        Bitmap btmp = BitmapFactory.decodeFile(resultUri.getPath());
                        Bitmap thumbnail = Bitmap.createScaledBitmap(btmp,
                                CEBlueSharedPreference.getInstance().getPreviewWidth(),
                                CEBlueSharedPreference.getInstance().getPreviewHigh(), false);
                        outputThumbPath = getExternalCacheDir().getAbsolutePath()
                                + File.separator + "customThumb.png";
                        File thumbFile = new File(outputThumbPath);
                        try (FileOutputStream fosThumb = new FileOutputStream(thumbFile)) {
                            thumbnail.compress(Bitmap.CompressFormat.PNG, 100, fosThumb);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            ((ModifyCustomDialPresenter) presenter).isDefault = false;
            // After either shape branch, the line above clears the default choice, and the preview
            // reloads from the path just recorded.
            setWatchInfo(((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getFilePath());
        }
    }

    @Override
    @OnClick({com.dordetec.smart.R.id.ll_album, com.dordetec.smart.R.id.btn_sure, com.dordetec.smart.R.id.ll_default})
    public void onClick(View view) {
        super.onClick(view);
        // Handles the three views that the companion binding class wires to this method.
        switch (view.getId()) {
            case com.dordetec.smart.R.id.ll_album:
                // The picker opens only if camera permission is already held; otherwise the
                // presenter is asked to request the permissions, and nothing opens here.
                if (XXPermissions.isHasPermission(this, "android.permission.CAMERA")) {
                    takePhotoUtils.open();
                } else {
                    ((ModifyCustomDialPresenter) presenter).getRequestPermissions();
                }
                break;
            case com.dordetec.smart.R.id.btn_sure:
                // ll_default sets isDefault and each crop result clears it, so whichever of the
                // two happened last decides what this button sends.
                if (((ModifyCustomDialPresenter) presenter).isDefault) {
                    JToBlueTools.selectDefaultDial();
                } else {
                    // Nothing is sent until a crop has recorded a file path on modifyWatchInfo.
                    if (((ModifyCustomDialPresenter) presenter).modifyWatchInfo == null || TextUtils.isEmpty(((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getFilePath())) {
                        return;
                    }
                    // Sends the paths written by onActivityResult for either screen shape.
                    JToBlueTools.sendBgDial(outputPath, outputThumbPath);
                }
                break;
            case com.dordetec.smart.R.id.ll_default:
                // Choosing the default needs a connected device. Only the flag and the preview
                // change here; the sure button does the sending.
                if (!JToBlueTools.isConnectOk()) {
                    ToastUtil.show(R.string.device_not_connected);
                    return;
                }
                ((ModifyCustomDialPresenter) presenter).isDefault = true;
                if (myDialBean != null) {
                    setWatchInfo(myDialBean.getImgUrl());
                }
                break;
        }
    }

    @Override
    public void showTransferDialog(DialProgressBean dialProgressBean) {
        // The dialog is built once with the first percentage. Later calls only update its label,
        // so a progress of 40 shows "40%".
        if (appCompatDialog == null) {
            appCompatDialog = FitLoader.showLoading(activity, true, dialProgressBean.getProgress() + "%");
            textView = appCompatDialog.findViewById(com.dordetec.fit.watch.R.id.tv_loading);
        }
        // The label is looked up again if the first lookup found nothing, so the setText below has
        // a view to write to.
        if (textView == null)
            textView = appCompatDialog.findViewById(com.dordetec.fit.watch.R.id.tv_loading);
        textView.setText(dialProgressBean.getProgress() + "%");

        if (!appCompatDialog.isShowing()) {
            appCompatDialog.show();
        }
        // Type 0 is handled as success: the path is saved under "CUSTOMDIAL" plus the device name,
        // posted to customDialLiveData, and the activity finishes. A positive type adds its code
        // to the failure toast and finishes. A negative type keeps the dialog open for more
        // progress.
        if (dialProgressBean.getType() == 0) {
            FitLoader.stopLoading(activity);
            ToastUtil.show(R.string.successfully_set_dial);
            SPUtils.putString("CUSTOMDIAL" + CEBlueSharedPreference.getInstance().getDeviceName(), ((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getFilePath());
            MyLiveData.getInstance().customDialLiveData.setValue(((ModifyCustomDialPresenter) presenter).modifyWatchInfo.getFilePath());
            ActivityManager.getAppManager().finishActivity(ModifyCustomDialActivity.class);
        } else if (dialProgressBean.getType() > 0) {
            FitLoader.stopLoading(activity);
            ToastUtil.show(WordUtil.getString(R.string.fail_set_dial) + ":" + dialProgressBean.getType());
            ActivityManager.getAppManager().finishActivity(ModifyCustomDialActivity.class);
        }
    }
}
