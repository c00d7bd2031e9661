/*
 * Callback contract: one method takes a response holding WorkType items, one takes Work items, and
 * deleteLoadWork takes nothing.
 */
package com.example.musicteaching.interf;

import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkType;
import com.example.musicteaching.network.bean.ResponseBean;

import java.util.List;

public interface INextResponse {
    void success(ResponseBean<List<WorkType>> workTypes);

    void successWork(ResponseBean<List<Work>> workTypes);

    void deleteLoadWork();
}
