/*
 * Shows the registration screen by inflating activity_register; no other logic runs here.
 */
package com.example.musicteaching.activity;

import android.os.Bundle;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;

/**
 * @description 注册页面
 */
public class RegisterActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
	}

}
