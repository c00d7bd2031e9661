/*
 * Shows DeviceInfo items in a plain ArrayAdapter list, building each row through item_device view
 * binding with a fixed projection icon.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.example.musicteaching.R;
import com.example.musicteaching.databinding.ItemDeviceBinding;
import com.example.musicteaching.utils.screening.bean.DeviceInfo;

/**
 * The renderers found, one item_device row each: the device's name over its model.
 */
public class DevicesAdapter extends ArrayAdapter<DeviceInfo> {

    public DevicesAdapter(Context context) {
        super(context, 0);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is rebound with bind instead of being inflated again; the 0 passed to
        // super names no layout, because getView builds every row itself.
        ItemDeviceBinding binding = convertView == null
                ? ItemDeviceBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ItemDeviceBinding.bind(convertView);
        DeviceInfo deviceInfo = getItem(position);
        binding.listviewItemImage.setImageResource(R.mipmap.projection_screen);
        binding.listviewItemLineOne.setText(deviceInfo.getName());
        binding.listviewItemLineTwo.setText(deviceInfo.getModelName());
        return binding.getRoot();
    }
}
