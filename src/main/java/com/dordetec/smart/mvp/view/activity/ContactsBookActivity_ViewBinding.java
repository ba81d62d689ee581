/*
 * Links the add-contact button in ContactsBookActivity to that activity's onClick through a click
 * listener that drops rapid repeats, and keeps the button so unbind can detach it again.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

public class ContactsBookActivity_ViewBinding implements Unbinder {

    private ContactsBookActivity target;

    private View view7f0900a7;

    @UiThread
    public ContactsBookActivity_ViewBinding(ContactsBookActivity target) {
        // Uses the window's decor view as the root to search for the button.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsBookActivity_ViewBinding(final ContactsBookActivity target,
                                            View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no btn_addContact; the string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.btn_addContact,
                "method 'onClick'");
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsBookActivity target = this.target;

        // A second call to unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
    }
}
