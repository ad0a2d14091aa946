/*
 * Provides the fragment's host Activity by calling getActivity each time the provider runs, scoped
 * with FragmentScope. Before the fragment is attached, that call gives null.
 */
package com.norveza.tmall.dagger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.norveza.tmall.dagger.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
