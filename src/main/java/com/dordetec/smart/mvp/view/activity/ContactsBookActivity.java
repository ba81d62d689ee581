/*
 * Shows the contacts kept on the connected watch, lets the user delete one after a confirmation
 * dialog, and lets them add more through MultipleContactsActivity. The presenter's
 * jtoDataTypeContacts object is the shared state: it holds the list, the maximum count and the
 * name and phone length limits, and the adapter's rows are copied into it after each change. Two
 * LiveData observers set up in initViews fill in the limits and replace the list when the watch
 * reports them. The binding is assigned in createLayoutView and read by createTitleBarView,
 * initRecyclerView and initViews, so createLayoutView has to run before them.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityContactsBookBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.ContactsBookPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.ContactsBookAdapter;
import com.dordetec.smart.mvp.view.interfaces.IContactsBookView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description 地址簿
 */
public class ContactsBookActivity extends MultipleActivity
        implements IContactsBookView {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the rows on screen; after a delete or a pick, its data is copied back into the
     * presenter's contacts object.
     */
    private ContactsBookAdapter contactsBookAdapter;

    private ActivityContactsBookBinding contactsBookBinding;

    private CustomDialog delDialog;

    /**
     * Last list returned by the contact picker in onActivityResult; it stays null until a pick
     * succeeds.
     */
    public ArrayList<JTo_DATA_TYPE_CONTACTS.MultipleContacts> contactsList;

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view is built from the view binding in createLayoutView.
        return 0;
    }

    /**
     * Builds the adapter and routes taps on a row's delete icon to the confirmation dialog; it is
     * also called from the count observer if the adapter is still null.
     */
    private void initRecyclerView() {
        contactsBookAdapter = new ContactsBookAdapter();

        contactsBookBinding.recyclerView.setAdapter(contactsBookAdapter);

        contactsBookAdapter.setEmptyView(R.layout.layout_emptyview);

        // Only views registered here are delivered to the child click listener, so without this
        // line taps on iv_del would do nothing.
        contactsBookAdapter.addChildClickViewIds(com.dordetec.smart.R.id.iv_del);

        contactsBookAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == com.dordetec.smart.R.id.iv_del) {
                    showDelDialog(position);
                }
            }
        });
    }

    /**
     * One dialog instance is reused; the left button only dismisses, so it is wired once when the
     * dialog is created.
     */
    private void showDelDialog(final int index) {
        if (delDialog == null) {

            delDialog = DialogHelper.showDoubleDialog(this.context, WordUtil.getString(com.dordetec.commonlib.R.string.prompt), WordUtil.getString(com.dordetec.commonlib.R.string.delete_contact));

            delDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delDialog.dismiss();
                }
            });
        }
        // The right button is rebound on every call so it captures the current index; for example,
        // if row 2 is deleted and then row 0, the second confirmation sends index 0 and not 2.
        delDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delDialog.dismiss();
                ((ContactsBookPresenter) presenter).jtoDataTypeContacts.setDelIndex(index);
                ((ContactsBookPresenter) presenter).sendBleData(7);
            }

        });
        delDialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContactsBookPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        return contactsBookBinding.includeTitle.llMyTitle;
    }

    /**
     * Removes the row at index, copies the remaining rows into the presenter's object and saves
     * that object under "CONTACTS" plus the device name, so each watch name has its own stored
     * list.
     */
    @Override
    public void delNotifyList(int index) {
        JTo_DATA_TYPE_CONTACTS.MultipleContacts contacts = (JTo_DATA_TYPE_CONTACTS.MultipleContacts) contactsBookAdapter.getItem(index);
        contactsBookAdapter.remove(contacts);
        ((ContactsBookPresenter) presenter).jtoDataTypeContacts.setList(contactsBookAdapter.getData());
        SPUtils.saveObject("CONTACTS" + CEBlueSharedPreference.getInstance().getDeviceName(), ((ContactsBookPresenter) presenter).jtoDataTypeContacts);
    }

    @Override
    public View createLayoutView() {
        contactsBookBinding = ActivityContactsBookBinding.inflate(getLayoutInflater());
        return contactsBookBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setCenterTitle(WordUtil.getString(com.dordetec.commonlib.R.string.quick_communication));

        initRecyclerView();

        // Copies the watch's limits; a name or phone length of 0 is replaced with 20, so a reply
        // with no lengths still gives usable limits.
        MyLiveData.getInstance().supportContactsLiveData.observe(this, new Observer<JTo_DATA_TYPE_CONTACTS>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_CONTACTS contacts) {
                ((ContactsBookPresenter) presenter).jtoDataTypeContacts.setSupportMax(contacts.getSupportMax());
                ((ContactsBookPresenter) presenter).jtoDataTypeContacts.setNameLen(contacts.getNameLen() == 0 ? 20 : contacts.getNameLen());
                ((ContactsBookPresenter) presenter).jtoDataTypeContacts.setPhoneLen(contacts.getPhoneLen() == 0 ? 20 : contacts.getPhoneLen());
            }
        });

        // Replaces the whole list with the one reported by the watch, creating the adapter first
        // if it does not exist yet.
        MyLiveData.getInstance().contactsCountLiveData.observe(this, new Observer<JTo_DATA_TYPE_CONTACTS>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_CONTACTS contacts) {
                if (contactsBookAdapter == null) {
                    initRecyclerView();
                }
                contactsBookAdapter.setList(contacts.getList());
            }
        });

        // Shows the list the presenter already holds if it has at least one entry; otherwise the
        // empty view stays.
        if (((ContactsBookPresenter) presenter).jtoDataTypeContacts.getList() != null && ((ContactsBookPresenter) presenter).jtoDataTypeContacts.getList().size() > 0) {
            contactsBookAdapter.setList(((ContactsBookPresenter) presenter).jtoDataTypeContacts.getList());
        } else {
            contactsBookAdapter.setEmptyView(R.layout.layout_emptyview);
        }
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
        // 1000 is the request code used in onClick, and the picked list comes back under "bean";
        // any other result, or a missing list, changes nothing.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            contactsList = (ArrayList<JTo_DATA_TYPE_CONTACTS.MultipleContacts>) data.getSerializableExtra("bean");
            if (contactsList == null) {
                return;
            }
            // The picked list replaces the adapter rows and the presenter's list, the total is set
            // to its size and sub-command 4 is set before the whole object is sent to the watch.
            contactsBookAdapter.setList(contactsList);
            ((ContactsBookPresenter) presenter).jtoDataTypeContacts.setList(contactsList);
            ((ContactsBookPresenter) presenter).jtoDataTypeContacts.setTotal(contactsList.size());
            ((ContactsBookPresenter) presenter).jtoDataTypeContacts.setSubCMD(4);
            JToBlueTools.sendContacts(((ContactsBookPresenter) presenter).jtoDataTypeContacts);
        }
    }

    @Override
    @OnClick({com.dordetec.smart.R.id.btn_addContact})
    public void onClick(View view) {
        super.onClick(view);

        // Adding needs the read-contacts permission; if the presenter's check fails, nothing else
        // happens here.
        if (view.getId() == com.dordetec.smart.R.id.btn_addContact) {

            if (((ContactsBookPresenter) presenter).checkReadContactsPermission()) {
                // The limit is checked against the rows on screen; for example, with supportMax 10
                // and 10 rows the toast shows and the picker does not open.
                if (contactsBookAdapter.getData().size() >= ((ContactsBookPresenter) presenter).jtoDataTypeContacts.getSupportMax()) {
                    ToastUtil.show(WordUtil.getString(com.dordetec.commonlib.R.string.Exceeding_maximum_number_contacts));
                } else {
                    // The picker receives the contacts object, the current count and the current
                    // rows, so it can work out how many more may be chosen.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", ((ContactsBookPresenter) presenter).jtoDataTypeContacts);
                    bundle.putInt("CURRENT_NUMBER", contactsBookAdapter.getData().size());
                    bundle.putSerializable("list", (Serializable) contactsBookAdapter.getData());
                    readyGoForResult(MultipleContactsActivity.class, 1000, bundle);
                }
            }
        }
    }

}
