/*
 * Every screen extends this class. onCreate registers the screen with AppManager, sets the layout
 * returned by setLayout, binds ButterKnife fields, and then runs initView, initData and initEvent
 * in that order. onDestroy removes the screen from AppManager again.
 */
package com.example.loupan.BaseActivity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.loupan.Utils.AppManager;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * Base of every screen: sets the layout, binds the views, then runs initView, initData and initEvent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with removeActivity in onDestroy, so AppManager tracks only screens that
        // are still alive.
        AppManager.getAppManager().addActivity(this);
        // setLayout is called before any view exists, so subclasses must return a layout id
        // without touching their views there.
        setContentView(setLayout());
        // Binding needs the content view to be set first, otherwise the ButterKnife fields would
        // find nothing.
        ButterKnife.bind(this);
        initView();
        // initData runs after initView, so network callbacks can use the views created there.
        // initEvent runs last, once data loading has started.
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen is removed after super.onDestroy, so AppManager no longer lists it.
        AppManager.getAppManager().removeActivity(this);
    }

    // The screens ask for permissions through PermissionGen; its @PermissionSuccess methods run from here.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Returns the layout resource id for setContentView. It is called once, at the start of
     * onCreate.
     */
    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();
}
