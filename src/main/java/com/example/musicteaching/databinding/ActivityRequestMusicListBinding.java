/*
 * Typed holder for the views of the activity_request_music_list layout, built on the Data Binding
 * base class. The static bind and inflate overloads each hand the layout id to ViewDataBinding,
 * which creates the concrete subclass and fills the three public view fields through the
 * constructor. Overloads without a component argument pass null.
 */
package com.example.musicteaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.components.TimeBatteryView;

public abstract class ActivityRequestMusicListBinding extends ViewDataBinding {

    /**
     * Called by the concrete subclass, which supplies the three views it found in the inflated
     * hierarchy; localFieldCount goes to the base class unchanged.
     */
    public ActivityRequestMusicListBinding(Object obj, View view, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TimeBatteryView timeBatteryView) {
        super(obj, view, localFieldCount);
        this.backBtn = imageView;
        this.requestMusicListRecycle = recyclerView;
        this.timeBatteryView = timeBatteryView;
    }

    public static ActivityRequestMusicListBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityRequestMusicListBinding bind(View view, Object obj) {
        // The view must be the root of an inflated activity_request_music_list layout, so the base
        // class can return the matching binding.
        return (ActivityRequestMusicListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_request_music_list);
    }

    public static ActivityRequestMusicListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityRequestMusicListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given and attachToParent is false, so the returned root is detached and the
        // caller must add it.
        return (ActivityRequestMusicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_request_music_list, null, false, obj);
    }

    public static ActivityRequestMusicListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ActivityRequestMusicListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ActivityRequestMusicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_request_music_list, viewGroup, attachToParent, obj);
    }

    public final ImageView backBtn;

    public final RecyclerView requestMusicListRecycle;

    public final TimeBatteryView timeBatteryView;
}
