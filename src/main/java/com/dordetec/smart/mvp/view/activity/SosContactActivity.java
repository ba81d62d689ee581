/*
 * Screen for the SOS contact: it lists the contact and lets the user pick one from the phone's
 * contacts to send to the watch. btn_addSos asks the presenter to check the read-contacts
 * permission, then openContact starts the system picker with request code 10002. onActivityResult
 * reads the chosen contact through the presenter, replaces the list with that one contact,
 * refreshes the adapter and sends it over Bluetooth. showSosContacts lets the presenter push
 * contacts into the same list and adapter.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivitySosContactBinding;
import com.dordetec.smart.mvp.presenter.SosContactPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.SosContactAdapter;
import com.dordetec.smart.mvp.view.interfaces.ISosContactView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACKSOS;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class SosContactActivity extends MultipleActivity implements ISosContactView {

    private ActivitySosContactBinding sosContactBinding;
    /**
     * Shared by showSosContacts, which swaps in a new list, and onActivityResult, which clears and
     * refills it; the adapter shows whichever list was set last.
     */
    private ArrayList<JTo_DATA_TYPE_CONTACKSOS.SosContact> list = new ArrayList<>();
    private SosContactAdapter sosContactAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new SosContactPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createTitleBarView() {
        return sosContactBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        sosContactBinding = ActivitySosContactBinding.inflate(getLayoutInflater());
        return sosContactBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setCenterTitle(WordUtil.getString(R.string.sos_contact_person));
        sosContactAdapter = new SosContactAdapter();
        sosContactBinding.recyclerView.setAdapter(sosContactAdapter);

    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 matches the request code in openContact; cancelled picks and other request codes
        // are ignored.
        if (10002 == requestCode && resultCode == RESULT_OK){
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri,null,null,null,null);
            Map<String,String> phoneMap = ((SosContactPresenter)presenter).getContactPhone(context, cursor);
            // The isClosed check allows the presenter to have closed the cursor already.
            if (!cursor.isClosed()){
                cursor.close();
            }
            if (phoneMap == null || phoneMap.isEmpty()) return;
            Set<String> set = phoneMap.keySet();
            if (set == null || set.isEmpty()) return;
            // Takes only one entry; when the map holds several names, which one comes first
            // depends on the map's key order.
            String name = (String) set.toArray()[0];
            String phone = phoneMap.get(name);
            JTo_DATA_TYPE_CONTACKSOS.SosContact sosContact = new JTo_DATA_TYPE_CONTACKSOS.SosContact();
            sosContact.setName(name);
            sosContact.setPhone(phone);
            if (list == null) list = new ArrayList<>();
            // Clearing first means a new pick replaces the previous contact instead of adding to
            // it, so the list holds one entry.
            list.clear();
            list.add(sosContact);
            sosContactAdapter.setList(list);

            JTo_DATA_TYPE_CONTACKSOS contacksos = new JTo_DATA_TYPE_CONTACKSOS();
            // A total of 1 matches the one-entry list built above.
            contacksos.setTotal(1);
            contacksos.setNameLen(20);
            contacksos.setPhoneLen(20);
            contacksos.setSubCMD(0);
            contacksos.setList(list);
            JToBlueTools.sendContactsSOS(contacksos);
        }
    }

    @Override
    @OnClick({com.dordetec.smart.R.id.btn_addSos})
    public void onClick(View v){
        super.onClick(v);
        if (v.getId() == com.dordetec.smart.R.id.btn_addSos){
            // openContact runs only when the presenter reports the permission; otherwise the click
            // does nothing more here.
            if (((SosContactPresenter) this.presenter).checkReadContactsPermission()){
                openContact();
            }
        }
    }

    @Override
    public void showSosContacts(ArrayList<JTo_DATA_TYPE_CONTACKSOS.SosContact> sosContacts) {
        list = sosContacts;
        sosContactAdapter.setList(list);
    }

    @Override
    public void openContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // A failure to start the picker is printed and swallowed, so the screen stays open.
        try {
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
