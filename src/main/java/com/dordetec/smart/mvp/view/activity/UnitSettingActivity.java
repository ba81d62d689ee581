/*
 * Settings screen for five two-way unit choices: length, weight, temperature, time and date. Each
 * pair of views works as a toggle, so its click handler selects one view, clears the other and at
 * once stores 0 or 1 in CEBlueSharedPreference. initViews reads the stored values and replays them
 * through the same handlers to show the current choice. Both the save button and the back key call
 * the presenter's syncUnitSettings. The binding must be inflated in createLayoutView before the
 * title bar or initViews touch it.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivityUnitSettingBinding;
import com.dordetec.smart.mvp.presenter.UnitSettingPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IUnitSettingView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import java.util.ArrayList;
import java.util.Collections;

public class UnitSettingActivity extends MultipleActivity implements IUnitSettingView {

	/**
	 * Set only in createLayoutView; every other method reads views through it, so it is null until
	 * that call has run.
	 */
	private ActivityUnitSettingBinding unitSettingBinding;

	@Override
	public BasePresenter createPresenter() {
		return new UnitSettingPresenter(this);
	}

	@Override
	public int getLayoutId() {
		// The content view comes from createLayoutView, so no layout resource id is given here.
		return 0;
	}

	@Override
	public View createTitleBarView() {
		// Reads the binding, so this depends on createLayoutView having run first.
		return unitSettingBinding.includeTitle.llMyTitle;
	}

	@Override
	public View createLayoutView() {
		unitSettingBinding = ActivityUnitSettingBinding.inflate(getLayoutInflater());
		return unitSettingBinding.getRoot();
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		setCenterTitle(WordUtil.getString(R.string.unit_set));
		setRightTextAndIcon(WordUtil.getString(R.string.save), 0, 0);
		// Each stored value is used as a list index. 0 picks tvKm, tvKg, tvCentigrade, tvTimeTw or
		// tvMd, and 1 picks the other view of the pair. The click handlers are reused here, so
		// restoring a choice also writes it back to the SDK preferences.
		try {
			// Each value must be 0 or 1, the size of its two-view list. Example: unitLength 1 gets
			// tvMiles, so onLengthSettingClick selects miles and clears km. It writes 1 again only
			// if miles was not already selected.
			int unitLength = CEBlueSharedPreference.getInstance().getUnitLength();
			int unitWeight = CEBlueSharedPreference.getInstance().getUnitWeight();
			int unitTemperature = CEBlueSharedPreference.getInstance().getUnitTemperature();
			int unitTime = CEBlueSharedPreference.getInstance().getUnitTime();
			int unitDate = CEBlueSharedPreference.getInstance().getUnitDate();
			ArrayList<View> listenerLength = new ArrayList<>();
			Collections.addAll(listenerLength, unitSettingBinding.tvKm, unitSettingBinding.tvMiles);
			onLengthSettingClick(listenerLength.get(unitLength));
			ArrayList<View> listenerWeight = new ArrayList<>();
			Collections.addAll(listenerWeight, unitSettingBinding.tvKg, unitSettingBinding.tvPounds);
			onWeightSettingClick(listenerWeight.get(unitWeight));
			ArrayList<View> listenerTemperature = new ArrayList<>();
			Collections.addAll(listenerTemperature, unitSettingBinding.tvCentigrade, unitSettingBinding.tvFahrenheit);
			onTemperatureSettingClick(listenerTemperature.get(unitTemperature));
			ArrayList<View> listenerUnitTime = new ArrayList<>();
			Collections.addAll(listenerUnitTime, unitSettingBinding.tvTimeTw, unitSettingBinding.tvTimeTf);
			onTimeSettingClick(listenerUnitTime.get(unitTime));
			ArrayList<View> listenerUnitDate = new ArrayList<>();
			Collections.addAll(listenerUnitDate, unitSettingBinding.tvMd, unitSettingBinding.tvDm);
			onDateSettingClick(listenerUnitDate.get(unitDate));
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRightClick(View view) {
		// Each unit value is already stored by its click handler, so saving only hides the
		// keyboard and triggers syncUnitSettings.
		SystemUtils.hideKeyboardSafe(context);
		((UnitSettingPresenter) presenter).syncUnitSettings();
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
	public void onBackPressed() {
		// The sync runs after super.onBackPressed, so leaving with back still calls
		// syncUnitSettings even when save was never pressed.
		super.onBackPressed();
		((UnitSettingPresenter) presenter).syncUnitSettings();
	}

	/**
	 * Clicking an option that is already selected does nothing, so repeated clicks never rewrite
	 * the unit date. tv_md stores 0 and tv_dm stores 1.
	 */
	@OnClick({com.dordetec.smart.R.id.tv_md, com.dordetec.smart.R.id.tv_dm})
	public void onDateSettingClick(View view) {
		// Only the two date ids are matched; any other view id leaves both selection and
		// preference unchanged. The temperature, time and weight handlers below follow the same
		// rule.
		switch (view.getId()) {
			case com.dordetec.smart.R.id.tv_md:
				if (!unitSettingBinding.tvMd.isSelected()) {
					unitSettingBinding.tvMd.setSelected(true);
					unitSettingBinding.tvDm.setSelected(false);
					CEBlueSharedPreference.getInstance().setUnitDate(0);
				}
				break;
			case com.dordetec.smart.R.id.tv_dm:
				if (!unitSettingBinding.tvDm.isSelected()) {
					unitSettingBinding.tvMd.setSelected(false);
					unitSettingBinding.tvDm.setSelected(true);
					CEBlueSharedPreference.getInstance().setUnitDate(1);
				}
				break;
		}
	}

	/**
	 * Same pattern for the unit length: tv_km stores 0. Unlike the other handlers, this one uses a
	 * default branch, so any view id other than tv_km, not only tv_miles, selects miles and stores
	 * 1.
	 */
	@OnClick({com.dordetec.smart.R.id.tv_km, com.dordetec.smart.R.id.tv_miles})
	public void onLengthSettingClick(View view) {
		switch (view.getId()) {
			case com.dordetec.smart.R.id.tv_km:
				if (!unitSettingBinding.tvKm.isSelected()) {
					unitSettingBinding.tvKm.setSelected(true);
					unitSettingBinding.tvMiles.setSelected(false);
					CEBlueSharedPreference.getInstance().setUnitLength(0);
				}
				break;
			// Reached by tv_miles and by any unmatched id.
			default:
				if (!unitSettingBinding.tvMiles.isSelected()) {
					unitSettingBinding.tvKm.setSelected(false);
					unitSettingBinding.tvMiles.setSelected(true);
					CEBlueSharedPreference.getInstance().setUnitLength(1);
				}
				break;
		}
	}

	/**
	 * Same pattern for the unit temperature: tv_Centigrade stores 0 and tv_Fahrenheit stores
	 * 1.
	 */
	@OnClick({com.dordetec.smart.R.id.tv_Centigrade, com.dordetec.smart.R.id.tv_Fahrenheit})
	public void onTemperatureSettingClick(View view) {
		switch (view.getId()) {
			case com.dordetec.smart.R.id.tv_Centigrade:
				if (!unitSettingBinding.tvCentigrade.isSelected()) {
					unitSettingBinding.tvCentigrade.setSelected(true);
					unitSettingBinding.tvFahrenheit.setSelected(false);
					CEBlueSharedPreference.getInstance().setUnitTemperature(0);
				}
				break;
			case com.dordetec.smart.R.id.tv_Fahrenheit:
				if (!unitSettingBinding.tvFahrenheit.isSelected()) {
					unitSettingBinding.tvCentigrade.setSelected(false);
					unitSettingBinding.tvFahrenheit.setSelected(true);
					CEBlueSharedPreference.getInstance().setUnitTemperature(1);
				}
				break;
		}
	}

	/**
	 * Same pattern for the unit time: tv_timeTw stores 0 and tv_timeTf stores 1.
	 */
	@OnClick({com.dordetec.smart.R.id.tv_timeTw, com.dordetec.smart.R.id.tv_timeTf})
	public void onTimeSettingClick(View view) {
		switch (view.getId()) {
			case com.dordetec.smart.R.id.tv_timeTw:
				if (!unitSettingBinding.tvTimeTw.isSelected()) {
					unitSettingBinding.tvTimeTw.setSelected(true);
					unitSettingBinding.tvTimeTf.setSelected(false);
					CEBlueSharedPreference.getInstance().setUnitTime(0);
				}
				break;
			case com.dordetec.smart.R.id.tv_timeTf:
				if (!unitSettingBinding.tvTimeTf.isSelected()) {
					unitSettingBinding.tvTimeTw.setSelected(false);
					unitSettingBinding.tvTimeTf.setSelected(true);
					CEBlueSharedPreference.getInstance().setUnitTime(1);
				}
				break;
		}
	}

	/**
	 * Same pattern for the unit weight: tv_kg stores 0 and tv_pounds stores 1.
	 */
	@OnClick({com.dordetec.smart.R.id.tv_kg, com.dordetec.smart.R.id.tv_pounds})
	public void onWeightSettingClick(View view) {
		switch (view.getId()) {
			case com.dordetec.smart.R.id.tv_kg:
				if (!unitSettingBinding.tvKg.isSelected()) {
					unitSettingBinding.tvKg.setSelected(true);
					unitSettingBinding.tvPounds.setSelected(false);
					CEBlueSharedPreference.getInstance().setUnitWeight(0);
				}
				break;
			case com.dordetec.smart.R.id.tv_pounds:
				if (!unitSettingBinding.tvPounds.isSelected()) {
					unitSettingBinding.tvKg.setSelected(false);
					unitSettingBinding.tvPounds.setSelected(true);
					CEBlueSharedPreference.getInstance().setUnitWeight(1);
				}
				break;
		}
	}

}
