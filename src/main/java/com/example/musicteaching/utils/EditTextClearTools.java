/*
 * Ties one EditText to one clear button: the button's visibility follows the text length, and a
 * click on it empties the field.
 */
package com.example.musicteaching.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 输入框的清除按钮：有内容时显示，点击清空内容。
 */
public class EditTextClearTools {

    public static void addClearListener(final EditText editText, final ImageView clearView) {
        // Sets the starting state, because the watcher fires only on later changes; INVISIBLE
        // rather than GONE keeps the button's space in the layout.
        clearView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") below, so clearing the field
                // also hides the button.
                clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
    }
}
