/*
 * Lets the user review and edit an initial profile of gender, height, weight, birth year and step
 * length, all held in the presenter's uSerInfo object. initData copies the stored values into the
 * row labels. A tap on a row reaches onclick through the generated binding class and opens a
 * lazily created SelectSingleDialog with a list of allowed values and the current one preselected.
 * Confirming a choice parses the chosen text, writes it back to uSerInfo and updates the label.
 * The edits reach the presenter's commitUserInfo only when the floating action button is tapped.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;
import com.dordetec.commonlib.dialog.SelectSingleDialog;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivityInituserinfoBinding;
import com.dordetec.smart.mvp.presenter.InitialUserInformationPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IInitialUserInformationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 初始用户信息页面.
 */
public class InitialUserInformationActivity extends MultipleActivity implements IInitialUserInformationView {

    private ActivityInituserinfoBinding initUserInfoBinding;
    /**
     * Each picker dialog is built on first use and reused; its button listeners are attached again
     * on every open.
     */
    private SelectSingleDialog sexDialog;
    private SelectSingleDialog heightDialog;
    private SelectSingleDialog yearDialog;
    private SelectSingleDialog weightDialog;
    private SelectSingleDialog stepDialog;
    /**
     * 281 slots hold the weights 20 to 300 kg, filled in selectWeight.
     */
    public String[] weightItems = new String[281];
    /**
     * 191 slots hold the heights 60 to 250 cm, filled in selectHeight.
     */
    public String[] heightItems = new String[191];
    /**
     * Cleared and refilled each time setStepLen runs, as is yearItems in selectYear.
     */
    public List<String> stepLengthItems = new ArrayList<>();
    public List<String> yearItems = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new InitialUserInformationPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        // No title bar view is returned for this page.
        return null;
    }

    @Override
    public View createLayoutView() {
        // The binding is stored here, and initData and every picker callback rely on it.
        initUserInfoBinding = ActivityInituserinfoBinding.inflate(getLayoutInflater());
        return initUserInfoBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initData();
    }

    private void initData(){
      // A sex value of 0 shows the woman label; any other value shows the man label.
      initUserInfoBinding.tvGender.setText(WordUtil.getString(((InitialUserInformationPresenter) presenter).uSerInfo.getSex()==0?R.string.woman: R.string.man));
      initUserInfoBinding.tvHeight.setText(((InitialUserInformationPresenter) presenter).uSerInfo.getHeight()+WordUtil.getString(R.string.unit_cm));
      initUserInfoBinding.tvWeight.setText(((InitialUserInformationPresenter) presenter).uSerInfo.getWeight()+WordUtil.getString(R.string.unit_kg));
      // The birth year is shown as a bare number; a year picked in the dialog is shown with the
      // year suffix appended.
      initUserInfoBinding.tvBirth.setText(""+((InitialUserInformationPresenter) presenter).uSerInfo.getBirthYear());
      initUserInfoBinding.tvStepLen.setText(((InitialUserInformationPresenter) presenter).uSerInfo.getStepSize()+WordUtil.getString(R.string.unit_cm));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    /**
     * These ids are wired by InitialUserInformationActivity_ViewBinding, which routes each click
     * here with the tapped view.
     */
    @OnClick({com.dordetec.smart.R.id.rl_gender, com.dordetec.smart.R.id.rl_height, com.dordetec.smart.R.id.rl_weight, com.dordetec.smart.R.id.rl_yearOfBirth, com.dordetec.smart.R.id.rl_stepLength, com.dordetec.smart.R.id.floatAction})
    public void onclick(View view) {

        switch (view.getId()) {
            case com.dordetec.smart.R.id.rl_gender:
                selectSex();
                break;
            case com.dordetec.smart.R.id.rl_weight:
                selectWeight();
                break;
            case com.dordetec.smart.R.id.rl_height:
                selectHeight();
                break;
            case com.dordetec.smart.R.id.rl_yearOfBirth:
                selectYear();
                break;
            case com.dordetec.smart.R.id.rl_stepLength:
                setStepLen();
                break;
            case com.dordetec.smart.R.id.floatAction:
                ((InitialUserInformationPresenter) presenter).commitUserInfo(((InitialUserInformationPresenter) presenter).uSerInfo);
                break;
        }

    }

    private void selectSex() {
        if (sexDialog == null) {
            sexDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.gender), "");
            // The stored sex value is used directly as the list position, and it is set only when
            // the dialog is first built, so later opens keep the dialog's own selection.
            sexDialog.setSelectData(((InitialUserInformationPresenter) presenter).getSexList(), ((InitialUserInformationPresenter) presenter).uSerInfo.getSex());
        }
        sexDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftBtnStr, int position) {
                sexDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String rightBtnStr, int position) {
                sexDialog.dismiss();

                initUserInfoBinding.tvGender.setText(rightBtnStr);
                // Maps the chosen label back to a number: text equal to the woman string gives 0,
                // anything else gives 1.
                int current = rightBtnStr.equals(getResources().getString(R.string.woman)) ? 0 : 1;
                int old = ((InitialUserInformationPresenter) presenter).uSerInfo.getSex();
                ((InitialUserInformationPresenter) presenter).uSerInfo.setSex(current);
            }
        });
        sexDialog.show();
    }

    private void selectHeight() {

        if (heightDialog == null) {
            heightDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.height), WordUtil.getString(R.string.unit_cm));
            heightDialog.setContent(WordUtil.getString(R.string.select_eight));
        }
        // Adds 0.5 before truncating, which rounds positive heights to the nearest whole cm, e.g.
        // 170.6 becomes 171.
        int rHeight=(int) (((InitialUserInformationPresenter) presenter).uSerInfo.getHeight()+0.5f);
        int position = 2;

        // Out-of-range heights preselect an end of the list: below 60 picks index 0 (60 cm), above
        // 250 picks index 190 (250 cm).
        if (rHeight < 60) {
            position = 0;
        } else if (rHeight > 250) {
            position = 190;
        }
        if (heightItems == null) {
            heightItems = new String[  250 - 60 + 1];
        }
        // Entry i holds 60 + i, so a height of 175 cm is found at index 115 and overrides the
        // default position.
        for (int i = 0; i < heightItems.length; i++) {
            int height = 60 + i;
            heightItems[i] = height + "";
            if (rHeight == height) {
                position = i;
            }
        }
        heightDialog.setSelectData(heightItems, position);
        heightDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftBtnStr, int position) {
                heightDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String rightBtnStr, int position) {
                heightDialog.dismiss();
                initUserInfoBinding.tvHeight.setText(rightBtnStr + " " + getString(R.string.unit_cm));
                // The chosen text is always one of the generated numeric entries, so it parses as
                // a whole number of cm.
                int height=Integer.parseInt(rightBtnStr);
                ((InitialUserInformationPresenter) presenter).uSerInfo.setHeight(height);
            }
        });
        heightDialog.show();

    }

    private void selectWeight(){

        if (weightDialog == null) {
            weightDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.weight), WordUtil.getString(R.string.unit_kg));
            weightDialog.setContent(WordUtil.getString(R.string.select_weight));
        }

        // Same half-up rounding as height, e.g. 65.4 kg becomes 65.
        int rWeight=(int) (((InitialUserInformationPresenter) presenter).uSerInfo.getWeight()+0.5f);
        int position = 0;

        // Weights above 300 preselect the last index 280; weights below 20 keep index 0 (20 kg).
        if (rWeight> 300) {
            position = 280;
        }

        if (weightItems == null) {
            weightItems = new String[300 - 20 + 1];
        }

        // Entry i holds 20 + i, so 65 kg is found at index 45.
        for (int i = 0; i < weightItems.length; i++) {
            int weight = 20 + i;
            weightItems[i] = weight + "";
            if (rWeight == weight) {
                position = i;
            }
        }

        weightDialog.setSelectData(weightItems, position);
        weightDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftBtnStr, int position) {
                weightDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String rightBtnStr, int position) {
                weightDialog.dismiss();

                int current=Integer.parseInt(rightBtnStr);
                initUserInfoBinding.tvWeight.setText(current+ WordUtil.getString(R.string.unit_kg));
                int old=(int)((InitialUserInformationPresenter) presenter).uSerInfo.getWeight();
                ((InitialUserInformationPresenter) presenter).uSerInfo.setWeight(current);
            }
        });
        weightDialog.show();
    }

    private void selectYear() {
        if (yearDialog == null) {
            yearDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.year_of_birth), WordUtil.getString(com.dordetec.fit.watch.R.string.year));
            yearDialog.setContent(WordUtil.getString(R.string.select_year));
        }

        if (yearItems == null) {
            yearItems = new ArrayList<>();
        }

        // Clearing first keeps repeated opens from appending a second copy of the years.
        yearItems.clear();
        // When the stored birth year is outside the list, index 2 (1922) stays selected.
        int position = 2;

        // Builds 98 entries, 1920 through 2017; a birth year of 1990 maps to index 70.
        for (int i = 1920; i < 2018; i++) {
            yearItems.add(i + "");
            if (((InitialUserInformationPresenter) presenter).uSerInfo.getBirthYear() == i) {
                position = i - 1920;
            }
        }

        yearDialog.setSelectData(yearItems.toArray(new String[]{}), position);
        yearDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftBtnStr, int position) {
                yearDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String rightBtnStr, int position) {
                yearDialog.dismiss();

                initUserInfoBinding.tvBirth.setText(rightBtnStr + WordUtil.getString(com.dordetec.fit.watch.R.string.year));
                ((InitialUserInformationPresenter) presenter).uSerInfo.setBirthYear(Integer.parseInt(rightBtnStr));
                Calendar calendar=Calendar.getInstance();
                // Age is the current calendar year minus the birth year, ignoring month and day,
                // so a birth year 35 years back gives 35.
                int year=calendar.get(Calendar.YEAR);
                ((InitialUserInformationPresenter) presenter).uSerInfo.setAge(year-((InitialUserInformationPresenter) presenter).uSerInfo.getBirthYear());
            }
        });
        yearDialog.show();
    }

    private void setStepLen() {
        if (stepDialog == null) {
            stepDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.step_length), WordUtil.getString(R.string.unit_cm));
            stepDialog.setContent(WordUtil.getString(R.string.select_step_size));
        }

        if (stepLengthItems == null) {
            stepLengthItems = new ArrayList<>();
        }

        // Cleared for the same reason as yearItems, so each open has exactly 100 entries.
        stepLengthItems.clear();
        // A step size outside 50 to 149 keeps index 0, preselecting 50 cm.
        int position = 0;
        // Entry i - 50 holds i, so a 72 cm step maps to index 22.
        for (int i = 50; i < 150; i++) {
            stepLengthItems.add(i + "");
            if (((InitialUserInformationPresenter) presenter).uSerInfo.getStepSize() == i) {
                position = i - 50;
            }
        }

        stepDialog.setSelectData(stepLengthItems.toArray(new String[]{}), position);
        stepDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String leftBtnStr, int position) {
                stepDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String rightBtnStr, int position) {
                stepDialog.dismiss();
                initUserInfoBinding.tvStepLen.setText(rightBtnStr + WordUtil.getString(R.string.unit_cm));
                int stepSize=Integer.parseInt(rightBtnStr);
                ((InitialUserInformationPresenter) presenter).uSerInfo.setStepSize(stepSize);
            }
        });
        stepDialog.show();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }
}
