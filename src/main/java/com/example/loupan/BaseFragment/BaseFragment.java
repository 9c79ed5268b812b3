/*
 * Gives subclasses one path to a ready view: onAttach keeps the host context, then onCreateView
 * inflates the layout the subclass names, binds its views with ButterKnife and passes both to
 * initData.
 */
package com.example.loupan.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the tab and list fragments: inflates initLayout(), binds the views, then runs initData.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so it is already set
     * when initData receives it.
     */
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initLayout(), container, false);
        // Binding comes before initData so the bound view fields are filled when initData uses
        // them; false leaves attaching the view to the container.
        ButterKnife.bind(this, view);
        initData(context, view);
        return view;
    }

    protected abstract int initLayout();

    protected abstract void initData(Context context, View view);
}
