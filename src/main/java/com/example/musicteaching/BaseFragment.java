/*
 * Base for fragments, offering activity-start helpers, short toasts and the saved login token
 * through the host activity and context. getToken logs the token value and then reads it again
 * from SPUtil under "token", defaulting to an empty string.
 */
package com.example.musicteaching;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;


public class BaseFragment extends Fragment {

    public void startActivity(Class<?> clazz){
        startActivity(new Intent(getActivity(),clazz));
    }
    public void startActivity(Class<?> clazz, Bundle bundle){
        Intent intent = new Intent(getActivity(),clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public String getToken() {
        LogUtils.debug((String)SPUtil.get(getContext(),"token",""));
        return (String)SPUtil.get(getContext(),"token","");
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
