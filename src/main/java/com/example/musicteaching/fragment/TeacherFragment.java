/*
 * Shows a two-level teacher browser and a song-request form. On view creation it builds two
 * adapters over authorTypeList and authorList, then requests the top teacher types. The authors of
 * the first type load automatically, and tapping a title loads the authors of that type. Every
 * request first sets the shared RetrofitUtils token from getToken and goes through
 * AppPresenter.convert, so callbacks arrive on the main thread. requestWork posts the form values
 * when request_btn is clicked and clears the form when the server answers 200.
 */
package com.example.musicteaching.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicteaching.BaseFragment;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.RequestMusicListActivity;
import com.example.musicteaching.adapter.TeacherContentAdapter;
import com.example.musicteaching.adapter.TeacherTitleAdapter;
import com.example.musicteaching.bean.Author;
import com.example.musicteaching.bean.RequestMusicInfo;
import com.example.musicteaching.bean.TeacherTitle;
import com.example.musicteaching.databinding.FragmentTeacherBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TeacherFragment extends BaseFragment implements View.OnClickListener {

    private static final String TITLE = "";

    private FragmentTeacherBinding binding;
    public RadioButton playingFormAlone;
    public RadioButton playingFormAcc;
    private RadioGroup playingFormRG;
    public RadioButton playingStyle_0;
    public RadioButton playingStyle_1;

    public RadioButton playingStyle_2;
    public RadioButton playingStyle_3;
    private RadioGroup playingStyleRG;

    private TextView requestBtn;

    private EditText workNameET;
    private EditText authorNameET;
    private EditText requestUsername;

    /**
     * Holds the title read back from the arguments in onCreate, and keeps its initial value when
     * no arguments were set.
     */
    private String title = TITLE;

    private Context context;

    public TeacherFragment() {}

    /**
     * Stores the given context; newInstance uses this constructor, while the no-argument one
     * leaves context null.
     */
    public TeacherFragment(Context context) {
        this.context = context;
    }

    /**
     * Clears the three text fields and returns both radio groups to playingFormAlone and
     * playingStyle_0, which match the 0 that the two getters fall back to.
     */
    private void formRest() {
        workNameET.setText("");
        authorNameET.setText("");
        requestUsername.setText("");
        playingFormRG.check(playingFormAlone.getId());
        playingStyleRG.check(playingStyle_0.getId());
    }

    /**
     * Maps the checked button to the code sent as playingForm: playingFormAlone gives 0,
     * playingFormAcc gives 1, and no selection (checked id -1) also gives 0.
     */
    private int getPlayingForm() {
        if (playingFormRG.getCheckedRadioButtonId() ==  playingFormAlone.getId()) {
            return 0;
        }
        if (playingFormRG.getCheckedRadioButtonId() ==  playingFormAcc.getId()) {
            return 1;
        }

        return 0;
    }

    /**
     * Same mapping for playingStyle; for example, playingStyle_2 checked gives 2, and anything
     * unmatched, including no selection, gives 0.
     */
    private int getPlayingStyle() {
        if (playingStyleRG.getCheckedRadioButtonId() ==  playingStyle_0.getId()) {
            return 0;
        }
        if (playingStyleRG.getCheckedRadioButtonId() ==  playingStyle_1.getId()) {
            return 1;
        }
        if (playingStyleRG.getCheckedRadioButtonId() ==  playingStyle_2.getId()) {
            return 2;
        }
        if (playingStyleRG.getCheckedRadioButtonId() ==  playingStyle_3.getId()) {
            return 3;
        }

        return 0;
    }

    private void initData() {
        initTeacherType();
    }

    private void initTeacherType() {
        Activity act = getActivity();
        // Returns early when the fragment is not attached, because convert needs a non-null
        // Activity to post its 401 toast.
        if (act == null) return;

        Map<String, Object> params = new HashMap<>();
        params.put("isTop", 1);
        // The token is placed on the shared RetrofitUtils instance before the service is created,
        // so the request is built after the token is set.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(act, RetrofitUtils.getInstance().create(ServerApi.class).getTopTeacherType(params),
                new Observer<ResponseBean<List<Author>>>() {
                    public void onComplete() {}

                    public void onError(Throwable err) {}

                    public void onNext(ResponseBean<List<Author>> response) {
                        List<Author> resWorkList = response.data;
                        // Only a 200 with non-null data updates the list; other codes and errors
                        // change nothing and show no message.
                        if (response.getCode() == 200 && null != resWorkList) {
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Re-checks attachment on the worker thread, because the
                                    // fragment may have been detached since the response arrived.
                                    Activity activity = getActivity();
                                    if (activity == null) return;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The list is updated in place, so the same object
                                            // passed to TeacherTitleAdapter in initView is the one
                                            // that changes before the adapter is told to redraw.
                                            authorTypeList.clear();
                                            authorTypeList.addAll(resWorkList);
                                            teacherTitleAdapter.notifyDataSetChanged();
                                            if (!authorTypeList.isEmpty()) {
                                                // Loads the authors of the first type, so the
                                                // content list fills without a tap.
                                                initTopTeacher(authorTypeList.get(0).getId());
                                            }
                                        }
                                    });
                                }
                            });
                            // shutdown lets the one queued task finish and then ends the worker
                            // thread.
                            executor.shutdown();
                        }
                    }

                    public void onSubscribe(Disposable s) {}
                });
    }

    private void initTopTeacher(String projectTypeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectTypeId", projectTypeId);
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(getActivity(), RetrofitUtils.getInstance().create(ServerApi.class).getTopAuthorList(params),
                new Observer<ResponseBean<List<Author>>>() {
                    public void onComplete() {}

                    public void onError(Throwable err) {}

                    public void onNext(ResponseBean<List<Author>> response) {
                        List<Author> resWorkList = response.data;
                        // A 200 with items shows the view and replaces the list. A 200 with null
                        // or empty data hides the view with INVISIBLE, which keeps its space, and
                        // leaves authorList as it was. Any other code shows the server message.
                        if (response.getCode() == 200) {
                            if (null != resWorkList && !resWorkList.isEmpty()) {
                                binding.rvTeacherContent.setVisibility(View.VISIBLE);
                                authorList.clear();
                                authorList.addAll(resWorkList);
                                teacherContentAdapter.notifyDataSetChanged();
                            } else {
                                binding.rvTeacherContent.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils.getInstance().showShort(response.getMsg());
                        }
                    }

                    public void onSubscribe(Disposable s) {}
                });
    }

    /**
     * Must run after binding is inflated and before initData, because the response callbacks call
     * notifyDataSetChanged on the adapters created here.
     */
    private void initView() {
        teacherTitleAdapter = new TeacherTitleAdapter(authorTypeList, new TeacherTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes authorTypeList, the list the title adapter shows, so tapping
                // item 2 loads the authors of the third type.
                initTopTeacher(authorTypeList.get(position).getId());
            }
        });

        binding.rvTeacherTitle.setAdapter(teacherTitleAdapter);

        teacherContentAdapter = new TeacherContentAdapter(authorList, new TeacherContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        binding.rvTeacherContent.setAdapter(teacherContentAdapter);
    }

    /**
     * Stores title in the arguments Bundle, which onCreate reads back; arguments survive fragment
     * re-creation, while values set through the constructor do not.
     */
    public static TeacherFragment newInstance(String title, Context context) {
        TeacherFragment fragment = new TeacherFragment(context);
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts the form as a JSON body: the three text fields as entered plus the two radio codes, so
     * for example checking playingStyle_3 sends playingStyle 3. On a 200 the form is reset, and
     * the server message is shown for any code.
     */
    private void requestWork() {
        Map<String, Object> params = new HashMap<>();
        params.put("workName", workNameET.getText().toString());
        params.put("authorName", authorNameET.getText().toString());
        params.put("playingForm", getPlayingForm());
        params.put("playingStyle", getPlayingStyle());
        params.put("username", requestUsername.getText().toString());

        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(getActivity(), RetrofitUtils.getInstance().create(ServerApi.class).addRequestWork(AppPresenter.createRequestBody(params)),
                new Observer<ResponseBean<RequestMusicInfo>>() {
                    public void onComplete() {}

                    public void onError(Throwable err) {}

                    public void onNext(ResponseBean<RequestMusicInfo> response) {
                        RequestMusicInfo resWork = response.data;
                        if (response.getCode() == 200) {
                            formRest();
                        }
                        ToastUtils.getInstance().showShort(response.getMsg());
                    }

                    public void onSubscribe(Disposable s) {}
                });
    }

    /**
     * request_btn submits the form, request_list_btn opens RequestMusicListActivity, and any other
     * id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.request_btn:
                requestWork();
                break;
            case R.id.request_list_btn:
                startActivity(new Intent(getContext(), RequestMusicListActivity.class));
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentTeacherBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        initView();
        initData();
        return root;
    }

    /**
     * Title items shown by TeacherTitleAdapter, refilled by initTeacherType and indexed by the
     * title click handler.
     */
    private List<Author> authorTypeList = new ArrayList<>();

    /**
     * Author items shown by TeacherContentAdapter and refilled by initTopTeacher.
     */
    private List<Author> authorList = new ArrayList<>();

    private List<TeacherTitle> list = new ArrayList<>();

    private TeacherTitleAdapter teacherTitleAdapter;
    private TeacherContentAdapter teacherContentAdapter;
}
