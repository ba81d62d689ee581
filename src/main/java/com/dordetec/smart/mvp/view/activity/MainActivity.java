/*
 * Hosts the app's main screen: three bottom tabs switch between home, device and mine fragments
 * that are created lazily through the presenter, attached once and then shown or hidden. On first
 * creation it sets up the fragments and tabs, starts the Bluetooth SDK, asks the presenter to skip
 * login and may show a location-permission tip dialog. Device reconnection is triggered on every
 * onStart and again five seconds after each OTA-complete event. If created from saved state it
 * restarts from the splash screen instead of rebuilding, and the back button sends the app to the
 * home screen rather than finishing.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.XXPermissions;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityMainBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.MainPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.fragment.DeviceFragment;
import com.dordetec.smart.mvp.view.fragment.HomeFragment;
import com.dordetec.smart.mvp.view.fragment.MineFragment;
import com.dordetec.smart.mvp.view.interfaces.IMainView;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetooth_SDK_Processor;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MultipleActivity implements IMainView {
    public final static int DEFAULT_INDEX = 0;
    /**
     * Fragments attached through addFragment, in attach order; showFragment hides every entry here
     * except its target, so a fragment never added through addFragment is never hidden.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private ImageView redEquip;
    /**
     * Built on the first call to showSystemPermissionDialog and reused afterwards, so its button
     * listener is attached only once.
     */
    private CustomDialog systemPermissionDialog;

    private void addFragment(Fragment childFragment) {
        try {
            // An already attached fragment is skipped, so repeated tab switches neither re-add it
            // nor append a second list entry.
            if (childFragment.isAdded()) {
                return;
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, childFragment).commit();
            fragmentList.add(childFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void goHome() {
        try {
            Intent home = new Intent();
            home.setAction(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            // Returning here keeps this activity alive behind the launcher; only when starting the
            // home intent throws is the current activity finished.
            startActivity(home);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        ActivityManager.getAppManager().finishActivity();
    }

    private ActivityMainBinding activityMainBinding;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter<>(this);
    }

    @Override
    public View createTitleBarView() {
        return activityMainBinding.rlMainTop;
    }

    @Override
    public View createLayoutView() {
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return activityMainBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state; instead of
        // rebuilding fragments it restarts from the splash screen and skips all setup below.
        if (savedInstanceState != null) {
            restartApplication(MainActivity.this);
            return;
        }
        //初始化fragment
        ((MainPresenter) presenter).initFragment();
        addFragment(((MainPresenter) presenter).getHomeFragment());
        showFragment(((MainPresenter) presenter).getHomeFragment());
        // Tabs are added before the listener is registered, so the first tab's automatic selection
        // on add fires nothing; the home fragment is therefore shown explicitly just above.
        initTabLayout();
        //initSDK
        JToBluetoothHelper.getInstance().initSDK(MainActivity.this, true, new JToBluetooth_SDK_Processor(context));
        ((MainPresenter) presenter).skipLogin();
        // The tip appears on every launch while either location permission is missing; once both
        // are granted it appears only until the stored flag has been set by the dialog's right
        // button.
        if (!XXPermissions.isHasPermission(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            showSystemPermissionDialog();
        } else {
            if (!SPUtils.getBoolean("SYSTEMPERMISSTIONTIPS", false)) {
                showSystemPermissionDialog();
            }
        }

        subscriptData();

    }


    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    public View getTabView(int imgId, int strId, int index) {
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_item_view, null);
        TextView textView = v.findViewById(R.id.textview);
        // The first argument is a string resource and goes to the text view; the second is a
        // drawable selector for the image view.
        textView.setText(imgId);
        ImageView im = v.findViewById(R.id.imageview);
        im.setImageResource(strId);
        // Only the tab at index 1 keeps its update-flag image in redEquip; later calls for other
        // indexes leave it unchanged.
        if (index == 1)
            redEquip = v.findViewById(R.id.iv_bottom_updateflag);
        return v;
    }

    private void initTabLayout() {
        activityMainBinding.tabLayout.addTab(activityMainBinding.tabLayout.newTab());
        activityMainBinding.tabLayout.addTab(activityMainBinding.tabLayout.newTab());
        activityMainBinding.tabLayout.addTab(activityMainBinding.tabLayout.newTab());
        activityMainBinding.tabLayout.getTabAt(0).setCustomView(getTabView(com.dordetec.commonlib.R.string.tab_home, com.dordetec.commonlib.R.drawable.selector_icon_tabbar_home, 0));
        activityMainBinding.tabLayout.getTabAt(1).setCustomView(getTabView(com.dordetec.commonlib.R.string.tab_device, com.dordetec.commonlib.R.drawable.selector_icon_tabbar_device, 1));
        activityMainBinding.tabLayout.getTabAt(2).setCustomView(getTabView(com.dordetec.commonlib.R.string.tab_mine, com.dordetec.commonlib.R.drawable.selector_icon_tabbar_mine, 2));
        activityMainBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case creates its fragment through the presenter setter when still null,
                // then adds it (a no-op after the first time) and shows it while hiding the rest.
                switch (tab.getPosition()) {
                    case 0:
                        if (((MainPresenter) presenter).getHomeFragment() == null)
                            ((MainPresenter) presenter).setHomeFragment(new HomeFragment());
                        addFragment(((MainPresenter) presenter).getHomeFragment());
                        showFragment(((MainPresenter) presenter).getHomeFragment());
                        break;
                    case 1:
                        if (((MainPresenter) presenter).getDeviceFragment() == null)
                            ((MainPresenter) presenter).setDeviceFragment(new DeviceFragment());
                        addFragment(((MainPresenter) presenter).getDeviceFragment());
                        showFragment(((MainPresenter) presenter).getDeviceFragment());
                        break;
                    case 2:
                        if (((MainPresenter) presenter).getMineFragment() == null)
                            ((MainPresenter) presenter).setMineFragment(new MineFragment());
                        addFragment(((MainPresenter) presenter).getMineFragment());
                        showFragment(((MainPresenter) presenter).getMineFragment());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back never finishes this activity directly; see goHome.
        goHome();
    }

    private void showFragment(Fragment fragment) {
        try {
            // Each hide runs in its own transaction, followed by one more to show the target.
            for (Fragment childFragment : fragmentList) {
                if (childFragment != fragment)
                    getSupportFragmentManager().beginTransaction().hide(childFragment).commit();
            }
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, including returning from the background
        // after goHome.
        JToBlueTools.reConnectDev();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


    }

    // show the system permission tips dialog
    private void showSystemPermissionDialog() {
        if (systemPermissionDialog == null) {
            systemPermissionDialog = DialogHelper.showInfoDialog(context, WordUtil.getString(com.dordetec.commonlib.R.string.system_permisstion_tips_title)
                    , WordUtil.getString(com.dordetec.commonlib.R.string.system_permisstion_tips_content));
            systemPermissionDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    systemPermissionDialog.dismiss();
                    // The flag is stored only from the right button; dismissing the dialog any
                    // other way leaves it unset, so the tip returns next launch when permissions
                    // are granted.
                    SPUtils.putBoolean("SYSTEMPERMISSTIONTIPS", true);
                }
            });
        }
        systemPermissionDialog.show();
    }

    public void restartApplication(Context context) {
        try {

            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task and makes the splash
            // screen its new root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            ActivityManager.getAppManager().finishActivity(MainActivity.class); // 结束掉自己activity
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscriptData() {
        MyLiveData.getInstance().otaCompleteLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A new Handler is created on the main thread here, so the reconnect runs there
                // 5000 ms after each OTA-complete value; every emission schedules its own
                // reconnect.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JToBlueTools.reConnectDev();
                    }
                }, 5000);
            }
        });

    }
}
