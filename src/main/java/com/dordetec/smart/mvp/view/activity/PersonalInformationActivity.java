/*
 * Edits the signed-in user's profile: the presenter holds a uSerInfo record, initData shows it or
 * asks the presenter to fetch it, and each tapped row opens a single-choice picker whose confirm
 * button writes the chosen value into both the label and that record. Changes stay in memory on
 * the presenter's record until the title bar's save action calls saveUserInfo. Each picker dialog
 * is created on first use and cached in a field, but its options and starting index (except for
 * gender) are rebuilt on every open. Row taps arrive through onClick, wired by the companion view
 * binding.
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
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivityPersonalinfoBinding;
import com.dordetec.smart.mvp.presenter.PersonalInformationPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IPersonalInformationView;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationActivity extends MultipleActivity implements IPersonalInformationView {

	/**
	 * Assigned in createLayoutView; every method that touches a label depends on that having run
	 * first.
	 */
	private ActivityPersonalinfoBinding personalInfoBinding;
	private SelectSingleDialog yearDialog;
	private SelectSingleDialog stepDialog;
	private SelectSingleDialog weightDialog;
	private SelectSingleDialog heightDialog;
	private SelectSingleDialog sexDialog;

	/**
	 * These option collections are filled lazily by the pickers: each list is cleared and rebuilt,
	 * and each array is overwritten entry by entry on every open.
	 */
	public List<String> stepLengthOptions = new ArrayList<>();
	public List<String> yearOptions = new ArrayList<>();
	/**
	 * 281 entries, for 20 to 300 kg inclusive.
	 */
	public String[] weightOptions = new String[281];
	/**
	 * 191 entries, for 60 to 250 cm inclusive.
	 */
	public String[] heightOptions = new String[191];


	@Override
	public BasePresenter createPresenter() {
		return new PersonalInformationPresenter<>(this);
	}

	@Override
	public View createTitleBarView(){
		// Reads the binding, so it relies on createLayoutView having already inflated it.
		return personalInfoBinding.includeTitle.llMyTitle;
	}

	@Override
	public int getLayoutId() {
		// No resource id is given here; the content view is the binding root returned by
		// createLayoutView.
		return 0;
	}

	@Override
	public View createLayoutView() {
		personalInfoBinding =  ActivityPersonalinfoBinding.inflate(getLayoutInflater());
		return personalInfoBinding.getRoot();
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		setCenterTitle(WordUtil.getString(R.string.personal_information));
		setRightTextAndIcon(WordUtil.getString(R.string.save), 0, 0);
		// Fills the labels straight away when the presenter already holds the user record.
		initData();
	}

	@Override
	public void onRightClick(View view) {
		// Closes the keyboard before saving, then the presenter saves the record that the pickers
		// have been editing.
		SystemUtils.hideKeyboardSafe(context);
		((PersonalInformationPresenter)presenter).saveUserInfo();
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
	public void initData() {
		// Without a record the labels stay unfilled here and the presenter is asked to fetch one.
		// Otherwise sex code 0 shows the woman label and any other code shows man; the birth year
		// is shown without a unit.
		if(((PersonalInformationPresenter)presenter).uSerInfo == null){
			((PersonalInformationPresenter)presenter).getUserInfo();
		}else{
            personalInfoBinding.tvId.setText(((PersonalInformationPresenter)presenter).uSerInfo.getUserId());
            personalInfoBinding.tvGender.setText(WordUtil.getString(((PersonalInformationPresenter)presenter).uSerInfo.getSex() == 0?R.string.woman:R.string.man));
            personalInfoBinding.tvHeight.setText(((PersonalInformationPresenter)presenter).uSerInfo.getHeight() + WordUtil.getString(R.string.unit_cm));
            personalInfoBinding.tvWeight.setText(((PersonalInformationPresenter)presenter).uSerInfo.getWeight() + WordUtil.getString(R.string.unit_kg));
            personalInfoBinding.tvBirth.setText(((PersonalInformationPresenter)presenter).uSerInfo.getBirthYear() + "");
            personalInfoBinding.tvStepLen.setText(((PersonalInformationPresenter)presenter).uSerInfo.getStepSize() + WordUtil.getString(R.string.unit_cm));
		}
	}

	@Override
	@OnClick({com.dordetec.smart.R.id.rl_gender,com.dordetec.smart.R.id.rl_height,com.dordetec.smart.R.id.rl_weight,com.dordetec.smart.R.id.rl_yearOfBirth,com.dordetec.smart.R.id.rl_stepLength})
	public void onClick(View view) {
		// The base handler runs first; the switch then opens the picker for the tapped row, and
		// ids not listed do nothing here.
		super.onClick(view);
		switch (view.getId()){
			case com.dordetec.smart.R.id.rl_gender:
				selectSex();
				break;
			case com.dordetec.smart.R.id.rl_height:
				selectHeight();
				break;
			case com.dordetec.smart.R.id.rl_weight:
				selectWeight();
				break;
			case com.dordetec.smart.R.id.rl_yearOfBirth:
				selectYear();
				break;
			case com.dordetec.smart.R.id.rl_stepLength:
				setStepLen();
				break;
		}
	}

	void onSexDialogDismiss(String txt, int pos) {
		sexDialog.dismiss();
	}

	void onSexSelected(String txt, int pos) {
		sexDialog.dismiss();
		personalInfoBinding.tvGender.setText(txt);
		// Turns the picked label back into a code: text equal to the woman string gives 0,
		// anything else gives 1.
		int sex = (txt.equals(getResources().getString(R.string.woman))) ? 0 : 1;
		((PersonalInformationPresenter)presenter).uSerInfo.setSex(sex);
	}

	private void selectHeight(){
		if (heightDialog == null) {
			heightDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString( R.string.height), WordUtil.getString(R.string.unit_cm));
			heightDialog.setContent(WordUtil.getString(R.string.select_eight));
		}
		// Adding 0.5 before the int cast rounds a positive height to the nearest cm, e.g. 172.6
		// becomes 173.1 and then 173.
		int value = (int)(((PersonalInformationPresenter)presenter).uSerInfo.getHeight() +0.5f);
		// Default selection when the stored height has no exact entry (60..250 cm)
		int count = 0;
		if(value < 60){
			count = 0;
		}else if(value>250){
			count = 190;
		}else{
			count = 2;
		}
		if (heightOptions == null) {
			heightOptions = new String[191];
		}
		// Entry j holds j + 60 cm, so a match sets the index to height minus 60, e.g. 173 cm
		// selects index 113; heights under 60 or over 250 never match and keep the fallback from
		// above.
		for (int j = 0; j < heightOptions.length; j++) {
			heightOptions[j] = (j + 60) + "";
			if(value == j + 60){
				count = j;
			}
		}
		heightDialog.setSelectData(heightOptions, count);
		heightDialog.setOnBtnClick(new OnSingleDialogClickListener() {
			@Override
			public void onDialogBtnClick(String txt, int pos) {
				heightDialog.dismiss();
			}
		}, new OnSingleDialogClickListener() {
			@Override
			public void onDialogBtnClick(String txt, int pos) {
				heightDialog.dismiss();
				personalInfoBinding.tvHeight.setText(txt + " " + getString(R.string.unit_cm));
				((PersonalInformationPresenter)presenter).uSerInfo.setHeight(Integer.parseInt(txt));
			}
		});
		heightDialog.show();
	}

	private void selectSex(){
		if (sexDialog == null) {
			sexDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.gender), "");
			// Options and starting index are set only when the dialog is first built, and the
			// stored sex code is used directly as the list index.
			sexDialog.setSelectData(((PersonalInformationPresenter)presenter).getSexList(),((PersonalInformationPresenter)presenter).uSerInfo.getSex());
		}
		// Listeners are reattached on every open; cancel only dismisses, while confirm also
		// updates the label and the record.
		sexDialog.setOnBtnClick(this::onSexDialogDismiss, this::onSexSelected);
		sexDialog.show();
	}

	private void selectWeight(){
		if (weightDialog == null) {
			weightDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.weight), WordUtil.getString(R.string.unit_kg));
			weightDialog.setContent(WordUtil.getString(R.string.select_weight));
		}
		// Rounded like height: 65.7 kg becomes 66.2 and then 66.
		int value = (int)(((PersonalInformationPresenter)presenter).uSerInfo.getWeight() +0.5f);
		int count = 0;
		// Fallback index: above 300 kg picks the last entry (300), anything else starts at index 0
		// (20 kg) unless the loop finds a match.
		if(value > 300){
			count = 280;
		}else{
			count = 0;
		}
		if (weightOptions == null) {
			weightOptions = new String[281];
		}
		for (int j = 0; j < weightOptions.length; j++) {
			// Entry j is j + 20 kg, so 66 kg selects index 46.
			weightOptions[j] = (j + 20) + "";
			if(value == j + 20){
				count = j;
			}
		}
		weightDialog.setSelectData(weightOptions, count);
		weightDialog.setOnBtnClick(new OnSingleDialogClickListener() {
			@Override
			public void onDialogBtnClick(String txt, int pos) {
				weightDialog.dismiss();
			}
		}, new OnSingleDialogClickListener() {
			@Override
			public void onDialogBtnClick(String txt, int pos) {
				weightDialog.dismiss();
				int weight = Integer.parseInt(txt);
				personalInfoBinding.tvWeight.setText(weight + WordUtil.getString(R.string.unit_kg));
				((PersonalInformationPresenter)presenter).uSerInfo.setWeight(weight);
			}
		});
		weightDialog.show();
	}

	private void selectYear(){
		if (yearDialog == null) {
			yearDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.year_of_birth), WordUtil.getString(com.dordetec.fit.watch.R.string.year));
			yearDialog.setContent(WordUtil.getString(R.string.select_year));
		}
		if (yearOptions == null) {
			yearOptions = new ArrayList<>();
		}
		yearOptions.clear();
		// Fallback index 2 selects 1922 when the stored year is outside the list.
		int defaultIndex = 2;
		// Builds the 98 years 1920 to 2017; a birth year of 1990 selects index 70.
		for(int i = 1920;i < 2018;i++){
			yearOptions.add(i + "");
			if(((PersonalInformationPresenter)presenter).uSerInfo.getBirthYear() == i){
				defaultIndex = i - 1920;
			}
		}
		yearDialog.setSelectData(yearOptions.toArray(new String[0]), defaultIndex);
		yearDialog.setOnBtnClick(new OnSingleDialogClickListener() {
			@Override
			public void onDialogBtnClick(String txt, int pos) {
				yearDialog.dismiss();
			}
		}, new OnSingleDialogClickListener() {
			@Override
			public void onDialogBtnClick(String txt, int pos) {
				yearDialog.dismiss();
				personalInfoBinding.tvBirth.setText(txt + WordUtil.getString(com.dordetec.fit.watch.R.string.year));
				((PersonalInformationPresenter)presenter).uSerInfo.setBirthYear(Integer.parseInt(txt));
				((PersonalInformationPresenter)presenter).uSerInfo.setAge(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - Integer.parseInt(txt));
			}
		});
		yearDialog.show();
	}

	private void setStepLen() {
		if (stepDialog == null) {
			stepDialog = DialogHelper.showSelectSingleDialog(context, WordUtil.getString(R.string.step_length), WordUtil.getString(R.string.unit_cm));
			stepDialog.setContent(WordUtil.getString(R.string.select_step_size));
		}

		if (stepLengthOptions == null) {
			stepLengthOptions = new ArrayList<>();
		}
		stepLengthOptions.clear();
		// With no exact match, selection falls back to index 0, which is 50 cm.
		int defaultIndex = 0;
		// 100 options from 50 to 149 cm; a stored step of 75 selects index 25.
		for (int k = 50; k < 150; k++) {
			stepLengthOptions.add(k + "");
			if(((PersonalInformationPresenter)presenter).uSerInfo.getStepSize() == k){
				defaultIndex = k - 50;
			}
		}

		stepDialog.setSelectData(stepLengthOptions.toArray(new String[0]), defaultIndex);
		stepDialog.setOnBtnClick(new OnSingleDialogClickListener() {
			@Override
			public void onDialogBtnClick(String txt, int pos) {
				stepDialog.dismiss();
			}
		}, new OnSingleDialogClickListener() {
			@Override
			public void onDialogBtnClick(String txt, int pos) {
				stepDialog.dismiss();
				personalInfoBinding.tvStepLen.setText(txt + WordUtil.getString(R.string.unit_cm));
				((PersonalInformationPresenter)presenter).uSerInfo.setStepSize(Integer.parseInt(txt));
			}
		});
		stepDialog.show();

	}
}
