/*
 * Contract through which an activity view exposes its AppCompatActivity and Context.
 */
package com.dordetec.smart.mvp.view.interfaces.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public interface IBaseView {
    AppCompatActivity getSelfActivity();
    Context getSelfContext();
}
