/*
 * Lets the user choose which phone contacts go on the watch and returns the choice to the screen
 * that opened it. loadContacts reads currentList and the click handler reads contactsData, so the
 * extras have to be handled before initViews runs. createLayoutView must build the binding before
 * createTitleBarView reads its title. The tick state lives on the contact objects themselves, and
 * getSelectedContacts reads it back from the adapter both for the limit check and for the result.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivityMultipleContactsBinding;
import com.dordetec.smart.mvp.presenter.MultipleContactsPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.MultipleContactsAdapter;
import com.dordetec.smart.mvp.view.interfaces.IMultipleContactsView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Picks the contacts for the watch from the phone book. The contacts already on the watch (extra
 * "list") come first and ticked, then the phone's other contacts; at most supportMax of the watch
 * settings (extra "bean") can be ticked. Sure returns every ticked contact as an
 * ArrayList<MultipleContacts> in extra "bean" with RESULT_OK.
 */
public class MultipleContactsActivity extends MultipleActivity implements IMultipleContactsView {

    /**
     * Null until createLayoutView runs; createTitleBarView and initViews both read it, so both
     * need that call first.
     */
    private ActivityMultipleContactsBinding multipleContactsBinding;
    private MultipleContactsAdapter multipleContactsAdapter;

    /**
     * Watch contact settings; without the extra the defaults apply (20 contacts).
     */
    private JTo_DATA_TYPE_CONTACTS contactsData = new JTo_DATA_TYPE_CONTACTS();

    /**
     * Contacts on the watch when the screen opened.
     */
    private List<JTo_DATA_TYPE_CONTACTS.MultipleContacts> currentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // 0 names no layout resource; this screen's view is the binding root returned by
        // createLayoutView.
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MultipleContactsPresenter(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        // Each extra replaces the field's default only when it is present.
        if (extras.getSerializable("bean") != null) {
            contactsData = (JTo_DATA_TYPE_CONTACTS) extras.getSerializable("bean");
        }
        if (extras.getSerializable("list") != null) {
            currentList = (List<JTo_DATA_TYPE_CONTACTS.MultipleContacts>) extras.getSerializable("list");
        }
    }

    @Override
    public View createTitleBarView() {
        return multipleContactsBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        multipleContactsBinding = ActivityMultipleContactsBinding.inflate(getLayoutInflater());
        return multipleContactsBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.select_contacts));
        setRightTextAndIcon(WordUtil.getString(R.string.sure), 0, 0);
        multipleContactsAdapter = new MultipleContactsAdapter();
        // The adapter is set before loadContacts runs, because its onNext fills this adapter.
        multipleContactsBinding.recyclerView.setAdapter(multipleContactsAdapter);
        multipleContactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is the adapter's own object, so ticking it changes the data that
                // getSelectedContacts scans later. For example, with supportMax 20 and 20 ticked,
                // tapping an unticked row is refused, while tapping a ticked row leaves 19.
                JTo_DATA_TYPE_CONTACTS.MultipleContacts contacts = (JTo_DATA_TYPE_CONTACTS.MultipleContacts) multipleContactsAdapter.getItem(position);
                // Ticking one more than the watch holds is refused; unticking always works.
                if (!contacts.isSelected() && getSelectedContacts().size() >= contactsData.getSupportMax()) {
                    ToastUtil.show(WordUtil.getString(R.string.Exceeding_maximum_number_contacts));
                    return;
                }
                contacts.setSelected(!contacts.isSelected());
                // Only this row is redrawn; the tick is already stored on the item.
                multipleContactsAdapter.notifyItemChanged(position);
            }
        });
        loadContacts();
    }

    /**
     * Reads the phone book off the main thread. A phone number already on the watch under the same
     * name is not listed twice.
     */
    private void loadContacts() {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<JTo_DATA_TYPE_CONTACTS.MultipleContacts>>() {
            @Override
            public void subscribe(ObservableEmitter<List<JTo_DATA_TYPE_CONTACTS.MultipleContacts>> emitter) {
                // The watch contacts go in first, in their given order, so they lead the list;
                // setSelected marks the same objects that currentList holds.
                List<JTo_DATA_TYPE_CONTACTS.MultipleContacts> list = new ArrayList<>();
                for (JTo_DATA_TYPE_CONTACTS.MultipleContacts contacts : currentList) {
                    contacts.setSelected(true);
                    list.add(contacts);
                }
                // Gives one row per phone number, sorted by display name, so a contact with two
                // numbers appears twice and each number can be ticked on its own.
                Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                        null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Columns 0 and 1 follow the projection order: name, then number.
                        String name = cursor.getString(0);
                        String phone = cursor.getString(1);
                        // isOnWatch needs both name and number to match, so the same number under
                        // another name is still listed.
                        if (!isOnWatch(name, phone)) {
                            JTo_DATA_TYPE_CONTACTS.MultipleContacts contacts = new JTo_DATA_TYPE_CONTACTS.MultipleContacts();
                            contacts.setName(name);
                            contacts.setPhone(phone);
                            list.add(contacts);
                        }
                    }
                    cursor.close();
                }
                // The list is emitted in one piece after the whole cursor is read.
                emitter.onNext(list);
            }

            @Override
            public void onNext(List<JTo_DATA_TYPE_CONTACTS.MultipleContacts> list) {
                // Replaces the whole list, ticks included, with the one built in subscribe.
                multipleContactsAdapter.setList(list);
            }

            @Override
            public void onError(Throwable e) {
                // Without the phone book the contacts already on the watch are still listed and ticked.
                for (JTo_DATA_TYPE_CONTACTS.MultipleContacts contacts : currentList) {
                    contacts.setSelected(true);
                }
                // Passes a copy of currentList, so the adapter does not hold the field's own list.
                multipleContactsAdapter.setList(new ArrayList<>(currentList));
                ToastUtil.show(e.toString());
            }
        });
    }

    /**
     * Does a linear scan of currentList for each phone-book row; Objects.equals lets a null name
     * or number match null.
     */
    private boolean isOnWatch(String name, String phone) {
        for (JTo_DATA_TYPE_CONTACTS.MultipleContacts contacts : currentList) {
            if (Objects.equals(contacts.getName(), name) && Objects.equals(contacts.getPhone(), phone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns ArrayList rather than List so that putExtra can take it as a Serializable.
     */
    private ArrayList<JTo_DATA_TYPE_CONTACTS.MultipleContacts> getSelectedContacts() {
        ArrayList<JTo_DATA_TYPE_CONTACTS.MultipleContacts> selected = new ArrayList<>();
        // Scans the whole list in shown order, so the result keeps watch contacts first and then
        // phone-book contacts by name; if none are ticked, the result is an empty list.
        for (Object item : multipleContactsAdapter.getData()) {
            JTo_DATA_TYPE_CONTACTS.MultipleContacts contacts = (JTo_DATA_TYPE_CONTACTS.MultipleContacts) item;
            if (contacts.isSelected()) {
                selected.add(contacts);
            }
        }
        return selected;
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        Intent intent = new Intent();
        // Sent even when nothing is ticked, as an empty list.
        intent.putExtra("bean", getSelectedContacts());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        // Hands the presenter the activity and context fields of the base screen.
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }
}
